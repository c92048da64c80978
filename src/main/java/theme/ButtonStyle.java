package theme;

/**
 * Style of the picker's main button; the subclass says which kind of button it is.
 */
public abstract class ButtonStyle {
}
