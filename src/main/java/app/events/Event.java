package app.events;

/** A swipe that a fling made: direction 1 forward (positive velocity), 2 back. */
public final class Event {
    public final int direction;

    public Event(int direction) {
        this.direction = direction;
    }
}
