/*
 * No-argument predicates over a pending state. Mode 0 reports whether the state is a
 * ProcessingState whose action is Reject; any other mode checks for Approve instead. A null
 * result, or any state that is not a ProcessingState, yields false, since the null action never
 * equals either constant.
 */
package app.approval.ui;

import app.refresh.ApprovalAction;
import app.refresh.PendingState;
import app.refresh.ProcessingState;

public final class StateCheck implements yd.a_2 {
	public final int mode;
	public final PendingState result;

	public StateCheck(final PendingState result, final int mode) {
		this.mode = mode;
		this.result = result;
	}

	@Override
	public final Object n() {
		switch (this.mode) {
			case 0 -> {
				final PendingState result = this.result;
				ProcessingState processing = result instanceof ProcessingState ? (ProcessingState) result : null;
				return ((processing == null) ? null : processing.action) == ApprovalAction.Reject;
			}
			default -> {
				final PendingState result2 = this.result;
				ProcessingState processing = result2 instanceof ProcessingState ? (ProcessingState) result2 : null;
				return ((processing == null) ? null : processing.action) == ApprovalAction.Approve;
			}
		}
	}
}
