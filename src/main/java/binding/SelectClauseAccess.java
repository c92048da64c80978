package binding;

import kotlin.jvm.functions.Function3;

/** The functions of JobSupport's select clauses (onAwait, onJoin), whose classes are package-private there. */
public final class SelectClauseAccess {
    private SelectClauseAccess() {
    }

    /** Registers a select on a Deferred's completion (JobSupport.onAwaitInternal's regFunc). */
    public static Function3<?, ?, ?, ?> onAwaitRegister() {
        return (Function3<?, ?, ?, ?>) Fields.readStatic("kotlinx.coroutines.JobSupport$onAwaitInternal$1", "INSTANCE");
    }

    /** Turns a completed Deferred's state into the selected value (JobSupport.onAwaitInternal's processResFunc). */
    public static Function3<?, ?, ?, ?> onAwaitProcessResult() {
        return (Function3<?, ?, ?, ?>) Fields.readStatic("kotlinx.coroutines.JobSupport$onAwaitInternal$2", "INSTANCE");
    }

    /** Registers a select on a Job's completion (JobSupport.onJoin's regFunc). */
    public static Function3<?, ?, ?, ?> onJoinRegister() {
        return (Function3<?, ?, ?, ?>) Fields.readStatic("kotlinx.coroutines.JobSupport$onJoin$1", "INSTANCE");
    }
}
