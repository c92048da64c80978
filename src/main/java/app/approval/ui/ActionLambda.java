/*
 * No-argument callback over an ApprovalViewModel. Mode 0 sends Reject and mode 2 sends Approve
 * through onAction, returning jd.b0_2.a. Mode 1 and any other mode return whether pendingRequests
 * is non-empty.
 */
package app.approval.ui;

import app.refresh.ApprovalAction;
import app.viewmodel.ApprovalViewModel;

public final class ActionLambda implements yd.a_2 {
	public final int mode;
	public final ApprovalViewModel store;

	public ActionLambda(final ApprovalViewModel store, final int mode) {
		this.mode = mode;
		this.store = store;
	}

	@Override
	public final Object n() {
		switch (this.mode) {
			case 0 -> {
				this.store.onAction(ApprovalAction.Reject);
				return jd.b0_2.a;
			}
			case 1 -> {
				return !this.store.pendingRequests.isEmpty();
			}
			case 2 -> {
				this.store.onAction(ApprovalAction.Approve);
				return jd.b0_2.a;
			}
			default -> {
				return !this.store.pendingRequests.isEmpty();
			}
		}
	}
}
