/*
 * Suspend lambda over a GestureController whose kind selects the action: kinds 0, 2, 3 and any
 * other kind call begin, and kinds 1 and 4 call end. invoke makes a fresh copy through create and
 * runs it at once with Unit. create keeps the kind, except that values outside 0 to 4 become 5,
 * which still maps to begin. invokeSuspend rethrows a failed result before touching the
 * controller, and no path suspends.
 */
package app.ui.animation;

public final class StateLambda extends pd.SuspendLambda implements yd.Handler4 {
    public final int kind;
    public final GestureController controller;

    public StateLambda(GestureController controller, nd.Continuation continuation, int kind) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        int kind = this.kind;
        ke.TaskScope taskScope = (ke.TaskScope) scope;
        nd.Continuation continuation = (nd.Continuation) obj;
        switch (kind) {
            case 0:
                {
                    // Each call gets a new instance bound to the given completion. Unit is
                    // returned directly because invokeSuspend never returns a suspension marker.
                    StateLambda lambda = (StateLambda) create(taskScope, continuation);
                    jd.Unit unit = jd.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    StateLambda lambda = (StateLambda) create(taskScope, continuation);
                    jd.Unit unit = jd.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    StateLambda lambda = (StateLambda) create(taskScope, continuation);
                    jd.Unit unit = jd.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    StateLambda lambda = (StateLambda) create(taskScope, continuation);
                    jd.Unit unit = jd.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    StateLambda lambda = (StateLambda) create(taskScope, continuation);
                    jd.Unit unit = jd.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StateLambda lambda = (StateLambda) create(taskScope, continuation);
                    jd.Unit unit = jd.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final nd.Continuation create(Object scope, nd.Continuation completion) {
        switch (kind) {
            case 0:
                return new StateLambda(controller, completion, 0);
            case 1:
                return new StateLambda(controller, completion, 1);
            case 2:
                return new StateLambda(controller, completion, 2);
            case 3:
                return new StateLambda(controller, completion, 3);
            case 4:
                return new StateLambda(controller, completion, 4);
            default:
                // Kinds above 4, and negative kinds, collapse to 5, which invokeSuspend's default
                // branch treats like kind 0.
                return new StateLambda(controller, completion, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        jd.Unit unit = jd.Unit.INSTANCE;
        GestureController controller = this.controller;
        switch (kind) {
            case 0:
                {
                    // Rethrows if result holds a failure, so begin is never reached on a failed
                    // resumption.
                    a.SuspendUtils.throwOnFailure(result);
                    controller.begin();
                    return unit;
                }
            case 1:
                {
                    a.SuspendUtils.throwOnFailure(result);
                    controller.end();
                    return unit;
                }
            case 2:
                {
                    a.SuspendUtils.throwOnFailure(result);
                    controller.begin();
                    return unit;
                }
            case 3:
                {
                    a.SuspendUtils.throwOnFailure(result);
                    controller.begin();
                    return unit;
                }
            case 4:
                {
                    a.SuspendUtils.throwOnFailure(result);
                    controller.end();
                    return unit;
                }
            default:
                {
                    a.SuspendUtils.throwOnFailure(result);
                    controller.begin();
                    return unit;
                }
        }
    }
}
