/*
 * Turns flings into direction events sent on the gesture state's channel, and accepts the other
 * gesture callbacks without acting on them. state.axis picks the velocity that counts: 1 is
 * horizontal and 2 is vertical. While state.locked is set, nothing is sent.
 */
package app.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.events.Event;
import app.gestures.GestureState;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {

    public final GestureState state;

    public FlingGestureListener(final GestureState state) {
        this.state = state;
    }

    @Override
    public final boolean onDown(final MotionEvent e) {
        // GestureDetector goes on to report a fling only when onDown returns true.
        return true;
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        GestureState state = this.state;

        EventChannel channel = (EventChannel) state.channel;
        boolean locked = state.locked;

        if (!locked) {
            if (state.axis == 1) {
                // A fling counts only when the chosen axis dominates; for example, velocityX 800
                // and velocityY -300 send direction 1 on axis 1, but send nothing on axis 2.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction;
                    // Positive velocity (rightward or downward in view coordinates) maps to 1, and
                    // negative velocity maps to 2.
                    if (velocityX > 0) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }

                    channel.send(new Event(direction));

                    return true;
                }
            } else if (state.axis == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction;
                if (velocityY > 0) {
                    direction = 1;
                } else {
                    direction = 2;
                }

                channel.send(new Event(direction));
            }
        }

        // The fling is reported as consumed whether or not an event was sent.
        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent e) {

    }

    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(final MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent e) {
        return true;
    }
}
