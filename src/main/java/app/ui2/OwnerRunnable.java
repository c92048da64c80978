/*
 * A Runnable posted for an AndroidComposeView owner. Kind 0 runs the owner's pending deque of
 * actions inside a trace section. Any other kind re-sends the owner's stored hover-exit event
 * through E.
 */
package app.ui2;

import android.os.Trace;
import android.view.MotionEvent;

import app.ui2.AndroidComposeView;

import app.collections.ArrayDeque2;
import app.functions.Action;
import app.internal.Intrinsics;

public final class OwnerRunnable implements Runnable {

    public final int kind;

    public final AndroidComposeView owner;

    public OwnerRunnable(AndroidComposeView androidComposeView, int kind) {
        this.kind = kind;
        this.owner = androidComposeView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AndroidComposeView androidComposeView = this.owner;
        switch (kind) {
            case 0:
                ArrayDeque2 pending = androidComposeView.p;
                Class cls = AndroidComposeView.R0;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // isEmpty is checked before every removal, so actions added while the loop
                    // runs are also run before it returns.
                    while (!pending.isEmpty()) {
                        ((Action) pending.removeLast()).invoke();
                    }
                } finally {
                    // The finally block keeps beginSection and endSection paired even when an
                    // action throws.
                    Trace.endSection();
                }
                return;
            default:
                // J0 is cleared before the check below, so it stays false even if that check
                // throws.
                androidComposeView.J0 = false;
                MotionEvent motionEvent = androidComposeView.B0;
                Intrinsics.checkNotNull(motionEvent);
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored action throws instead of
                // being sent.
                if (motionEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                androidComposeView.E(motionEvent);
                return;
        }
    }
}
