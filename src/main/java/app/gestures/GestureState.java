package app.gestures;

/** What FlingGestureListener reads: where its swipes go, whether flings are ignored, and the axis (1 horizontal, 2 vertical). */
public final class GestureState {
    public Object channel;
    public boolean locked;
    public int axis;
}
