package app.accounts;

import kotlin.jvm.functions.Function0;

/**
 * A constant supplier: kind 1 gives the boolean it was built with (the value Ktor stores under
 * ExpectSuccessAttributeKey when a request has none).
 */
public final class ToggleValue implements Function0<Object> {
    public final int kind;
    public final boolean value;

    public ToggleValue(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.value);
    }
}
