package binding;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutationInterruptedException;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;

/** The library classes that androidx.lifecycle.l0's bodies make or read and that are not public. */
public final class L0Access {
    private L0Access() {
    }

    /** repeatOnLifecycle's observer: launches block under mutex on startWorkEvent, cancels it on cancelWorkEvent and
     *  resumes continuation on ON_DESTROY. */
    public static LifecycleEventObserver repeatObserver(Lifecycle.Event startWorkEvent, Ref.ObjectRef<?> launchedJob,
            CoroutineScope scope, Lifecycle.Event cancelWorkEvent, CancellableContinuation<?> continuation, Mutex mutex,
            Function2<?, ?, ?> block) {
        return (LifecycleEventObserver) Methods.construct("androidx.lifecycle.RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1",
                new Class<?>[] {Lifecycle.Event.class, Ref.ObjectRef.class, CoroutineScope.class, Lifecycle.Event.class,
                        CancellableContinuation.class, Mutex.class, Function2.class},
                startWorkEvent, launchedJob, scope, cancelWorkEvent, continuation, mutex, block);
    }

    /** A MutatorMutex mutator of Default priority for job. */
    public static Object mutator(Job job) {
        return Methods.construct("androidx.compose.foundation.MutatorMutex$Mutator",
                new Class<?>[] {MutatePriority.class, Job.class}, MutatePriority.Default, job);
    }

    /** The job of a MutatorMutex mutator. */
    public static Job mutatorJob(Object mutator) {
        return (Job) Methods.call(mutator.getClass(), "getJob", new Class<?>[0], mutator);
    }

    /** The exception that cancels a displaced mutator (its message is always "Mutation interrupted"). */
    public static MutationInterruptedException mutationInterrupted(String message) {
        return new MutationInterruptedException();
    }

    /** The state behind a MotionDurationScaleImpl's scale factor. */
    public static MutableFloatState scaleFactorState(Object durationScale) {
        return (MutableFloatState) Fields.read(durationScale.getClass(), "scaleFactor$delegate", durationScale);
    }

    /** The body of Recomposer.runRecomposeAndApplyChanges, which recompositionRunner calls with the parent frame clock. */
    public static Function3<?, ?, ?, ?> recomposeAndApply(Recomposer recomposer, Continuation<?> completion) {
        return (Function3<?, ?, ?, ?>) Methods.construct("androidx.compose.runtime.Recomposer$runRecomposeAndApplyChanges$2",
                new Class<?>[] {Recomposer.class, Continuation.class}, recomposer, completion);
    }

    /** Recomposer.recompositionRunner's block: registers the runner job and runs block with parentFrameClock. */
    public static Function2<?, ?, ?> recompositionRunner(Object recomposer, Object block,
            MonotonicFrameClock parentFrameClock, Continuation<?> completion) {
        return (Function2<?, ?, ?>) Methods.construct("androidx.compose.runtime.Recomposer$recompositionRunner$2",
                new Class<?>[] {Recomposer.class, Function3.class, MonotonicFrameClock.class, Continuation.class},
                recomposer, block, parentFrameClock, completion);
    }
}
