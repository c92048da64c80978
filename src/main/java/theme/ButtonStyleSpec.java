package theme;

/**
 * A filled button with the given corner shape and height (dp).
 */
public final class ButtonStyleSpec extends ButtonStyle {
    public final h0.d_2 shape;
    public final float height;

    public ButtonStyleSpec(h0.d_2 shape, float height) {
        this.shape = shape;
        this.height = height;
    }
}
