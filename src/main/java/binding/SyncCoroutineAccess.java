package binding;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.MutableState;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.WorkForegroundUpdater;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Private state of WorkManager's and Compose animation's classes that the library bodies of app.sync.SyncCoroutine
 * read (no accessor exists).
 */
public final class SyncCoroutineAccess {
    private SyncCoroutineAccess() {
    }

    /** The worker's parameters (its id, tags, input). */
    public static WorkerParameters workerParameters(ListenableWorker worker) {
        return (WorkerParameters) Fields.read(ListenableWorker.class, "mWorkerParams", worker);
    }

    /** The executor on which the updater posts its foreground updates. */
    public static TaskExecutor taskExecutor(WorkForegroundUpdater updater) {
        return (TaskExecutor) Fields.read(WorkForegroundUpdater.class, "mTaskExecutor", updater);
    }

    /** The state that holds the animatable's target value. */
    public static MutableState<?> targetValueState(Animatable<?, ?> animatable) {
        return (MutableState<?>) Fields.read(Animatable.class, "targetValue$delegate", animatable);
    }

    /** The spring that animateValueAsState uses when no spec is given. */
    public static SpringSpec<?> defaultAnimation() {
        return (SpringSpec<?>) Fields.read(AnimateAsStateKt.class, "defaultAnimation", null);
    }
}
