package binding;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** Lottie's JsonReader.Options.of, whose variable arguments a mapping line can't pass (app/shape/ShapeDataKeys). */
public final class LottieAccess {
    private LottieAccess() {
    }

    /** The options of six names, in that order. */
    public static JsonReader.Options options(String a, String b, String c, String d, String e, String f) {
        return JsonReader.Options.of(a, b, c, d, e, f);
    }
}
