package binding;

import java.util.concurrent.ThreadFactory;

/** What app/fonts/compat/FontFamilyHelper.kt reaches that the libraries keep package-private. */
public final class FontHelperAccess {
    private FontHelperAccess() {
    }

    /** WorkManager's default thread factory (threads named WM.task-n for the task executor, else androidx.work-n). */
    public static ThreadFactory workThreadFactory(boolean isTaskExecutor) {
        return (ThreadFactory) Methods.construct("androidx.work.ConfigurationKt$createDefaultExecutor$factory$1",
                new Class<?>[] {boolean.class}, isTaskExecutor);
    }
}
