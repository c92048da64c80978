/*
 * GestureSupport subclass carrying two public mutable fields, an enabled switch and a drag state.
 */
package app.ui.animation;

public final class ScrollDataHolder extends GestureSupport {
    public boolean enabled;
    public DragState state;
}
