package binding;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArrayDeque;

/** Private members of compose-ui's AndroidComposeView that its runnables use (app/ui2/OwnerRunnable; no accessor exists). */
public final class ComposeViewAccess {
    private ComposeViewAccess() {
    }

    /** The actions queued for the out-of-frame executor. */
    public static ArrayDeque outOfFrameQueue(AndroidComposeView view) {
        return (ArrayDeque) Fields.read(AndroidComposeView.class, "outOfFrameQueue", view);
    }

    /** Sets whether a hover-exit event waits to be sent. */
    public static void setHoverExitReceived(AndroidComposeView view, boolean received) {
        Fields.write(AndroidComposeView.class, "hoverExitReceived", view, received);
    }

    /** Sends a motion event to the compose hierarchy; returns the packed ProcessResult. */
    public static int sendMotionEvent(AndroidComposeView view, MotionEvent event) {
        return (Integer) Methods.call(AndroidComposeView.class, "sendMotionEvent-8iAsVTc", new Class<?>[]{MotionEvent.class}, view, event);
    }
}
