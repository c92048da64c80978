package app.ui2;

import app.events.Event;

/** Where FlingGestureListener sends the swipes it sees. */
public interface EventChannel {
    void send(Event event);
}
