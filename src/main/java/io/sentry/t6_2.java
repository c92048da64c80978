package io.sentry;

import com.google.gson.JsonIOException;

/**
 * Gson ConstructorConstructor's failing creator (kinds 3, 4, 5 differ only in the message): every
 * construct throws JsonIOException with message.
 */
public final class t6_2 implements z8.n_2 {
    public final String message;
    public final int kind;

    public t6_2(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    public Object construct() {
        throw new JsonIOException(message);
    }
}
