package binding;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/** Gson calls in the form R8 left them. */
public final class GsonAccess {
    private GsonAccess() {
    }

    /** The next token's kind as R8's unboxed JsonToken: its ordinal + 1 (7 = NUMBER, 10 = END_DOCUMENT). */
    public static int peekKind(JsonReader reader) throws IOException {
        return reader.peek().ordinal() + 1;
    }
}
