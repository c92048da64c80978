package app.dimens;

/**
 * A float default read by ServiceFactory's default kind before it gives {@link Empty#INSTANCE}.
 */
public final class FloatDefaults {
    public static float value = 0f;

    private FloatDefaults() {
    }
}
