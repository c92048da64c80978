package app.actions;

import app.function.Action;

/** Kind 9: a semantics click action that runs the captured click handler and reports the click as handled. */
public final class ActionAdapter implements Action {
    public final int kind;
    public final Action onClick;

    public ActionAdapter(int kind, Action onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Boolean.TRUE;
    }
}
