/*
 * Continuation for runCancellable: t stores the resumed value, sets the sign bit of flags, then
 * calls runCancellable again with this object.
 */
package app.approval.ui;

public final class StateContinuation extends pd.c_2 {

	public Object result;
	public int flags;

	@Override
	public final Object t(final Object $result) {
		this.result = $result;
		this.flags |= Integer.MIN_VALUE;
		return ApprovalScreen.runCancellable(null, this);
	}

	public StateContinuation(final nd.c_2 completion) {
		super(completion);
	}
}
