package app.scroll;

import app.animation.Result;

/** The coroutine body that TaskRunner kind 28 launches for a result. Its body is not in the tree. */
public final class ResultTask implements yd.e_2 {
    public final Result result;

    public ResultTask(Result result, Object completion) {
        this.result = result;
    }

    @Override
    public Object i(Object scope, Object completion) {
        throw new UnsupportedOperationException("ResultTask");
    }
}
