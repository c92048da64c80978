package app.tasks;

import java.lang.reflect.Field;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.selects.SelectBuilderImpl;

/**
 * Coroutine bodies merged under one name, chosen by kind. Kind 11 runs the selection of an old-style select builder
 * (a SelectBuilderImpl) and hands its result, or its failure, to the builder's continuation.
 */
public final class s0_2 implements yd.e_2 {
    private final Object captured;
    private final int kind;

    public s0_2(Object captured, nd.c_2 completion, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object i(Object scope, Object completion) {
        if (kind != 11) {
            throw new IllegalStateException("kind " + kind);
        }
        SelectBuilderImpl<Object> select = (SelectBuilderImpl<Object>) captured;
        CancellableContinuationImpl<Object> target = continuationOf(select);
        Continuation<Unit> caller = (Continuation<Unit>) completion;
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return caller.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
                caller.resumeWith(Unit.INSTANCE);
            }
        };
        Object result;
        try {
            result = select.doSelect(done);
        } catch (Throwable e) {
            target.resumeWith(ResultKt.createFailure(e));
            return Unit.INSTANCE;
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        target.resumeWith(result);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static CancellableContinuationImpl<Object> continuationOf(SelectBuilderImpl<Object> select) {
        try {
            Field f = SelectBuilderImpl.class.getDeclaredField("cont");
            f.setAccessible(true);
            return (CancellableContinuationImpl<Object>) f.get(select);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SelectBuilderImpl.cont", e);
        }
    }
}
