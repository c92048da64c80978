package app.telemetry;

import activity.CancelHandle;

import androidx.lifecycle.t0_2;

// left out until app.cache.ActiveHolder/ActiveToken are bound (README): the imports of kind 3
// import app.cache.ActiveHolder;
// import app.cache.ActiveToken;
import app.cache.CacheEntry;
import app.cache.DisposableNode;

import app.lifecycle.DisposableResult;

import app.ui2.ForwardingHost;

import java.util.Iterator;

import jobs.JobHandle;

import loading.RequestSlot;
import loading.RequestTarget;

import overlay.OverlayDialog;
// left out until overlay.ScopedController is bound (README): the import of kind 9
// import overlay.ScopedController;

import popup.DialogWindowHost;
import popup.PopupHost;

import result.ResultLauncher;

/**
 * Undo action returned from an effect. `kind` fixes which target type is cast and released, and
 * each branch assumes that type.
 */
public final class DisposeHandler implements DisposableResult {
    public final int kind;
    public final Object target;

    public DisposeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                ResultLauncher launcher = ((LauncherHolder) this.target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    return;
                }
                // A null launcher means register never assigned it; this fails loudly instead of
                // silently skipping the unregister.
                throw new IllegalStateException("Launcher has not been initialized");
            }
            case 1: {
                // The list is not cleared, so a second dispose cancels the same handles again.
                Iterator iterator = ((BackHandlerCallback) this.target).cancellables.iterator();
                while (iterator.hasNext()) {
                    ((CancelHandle) iterator.next()).cancel();
                }
                return;
            }
            case 2:
                ((CacheEntry) this.target).current = null;
                return;
            case 3: {
                // left out until app.cache.ActiveHolder and ActiveToken are bound (README): kind 3
                // ActiveHolder holder = (ActiveHolder) this.target;
                // ActiveToken token = holder.token;
                // The token is marked inactive before the reference is dropped, so anyone still
                // holding it sees the change.
                // if (token != null) {
                //     token.active = false;
                // }
                // holder.token = null;
                // return;
                throw new UnsupportedOperationException("DisposeHandler kind 3");
            }
            case 4:
                ((DisposableNode) this.target).disposed = true;
                return;
            case 5: {
                DialogWindowHost dialog = (DialogWindowHost) this.target;
                dialog.dismiss();
                dialog.composition.dispose();
                return;
            }
            case 6: {
                // Undoes InitLambda kind 1: the composition is disposed first, then the view is
                // removed synchronously from the window manager.
                PopupHost popup = (PopupHost) this.target;
                popup.disposeComposition();
                popup.getClass();
                t0_2.k(popup, null);
                popup.windowManager.removeViewImmediate(popup);
                return;
            }
            case 7:
                ((ForwardingHost) this.target).extra.invoke();
                return;
            case 8: {
                OverlayDialog dialog = (OverlayDialog) this.target;
                dialog.dismiss();
                dialog.composition.dispose();
                return;
            }
            case 9: {
                // left out until overlay.ScopedController is bound (README): kind 9
                // JobHandle job = ((ScopedController) this.target).job;
                // if (job != null) {
                //     job.cancel(null);
                // }
                // return;
                throw new UnsupportedOperationException("DisposeHandler kind 9");
            }
            case 10:
                ((RequestSlot) this.target).request = null;
                return;
            default:
                ((RequestTarget) this.target).getClass();
                return;
        }
    }
}
