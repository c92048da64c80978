package binding;

import java.lang.reflect.Constructor;
import java.util.concurrent.ThreadFactory;

/** What app/fonts/compat/FontFamilyHelper.kt reaches that the libraries keep package-private. */
public final class FontHelperAccess {
    private FontHelperAccess() {
    }

    /** WorkManager's default thread factory (threads named WM.task-n for the task executor, else androidx.work-n). */
    public static ThreadFactory workThreadFactory(boolean isTaskExecutor) {
        try {
            Constructor<?> factory = Class.forName("androidx.work.ConfigurationKt$createDefaultExecutor$factory$1")
                    .getDeclaredConstructor(boolean.class);
            factory.setAccessible(true);
            return (ThreadFactory) factory.newInstance(isTaskExecutor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WorkManager's default thread factory", e);
        }
    }
}
