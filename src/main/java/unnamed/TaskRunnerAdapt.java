package unnamed;

import android.os.Handler;

import androidx.collection.MutableScatterSet;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.android.HandlerContext;

/**
 * Library state that TaskRunner reads or writes but the libraries keep private or package-private
 * (tools/binding.map, section taskrunner, binds the names to these methods).
 */
public final class TaskRunnerAdapt {
    private TaskRunnerAdapt() {}

    /** OffsetNode.rtlAware (the node class is package-private in foundation). */
    public static boolean rtlAware(Modifier.Node node) {
        return (Boolean) call(node, "getRtlAware");
    }

    /** OffsetNode.x, in Dp. */
    public static float offsetX(Modifier.Node node) {
        return (Float) call(node, "getX-D9Ej5fM");
    }

    /** OffsetNode.y, in Dp. */
    public static float offsetY(Modifier.Node node) {
        return (Float) call(node, "getY-D9Ej5fM");
    }

    /** The flag that a layout's placement block sets while it places its children: no public counterpart. */
    public static void setPlacing(Placeable.PlacementScope scope, boolean placing) {
        throw new UnsupportedOperationException("placement flag of " + scope.getClass().getName());
    }

    /** A LazySaveableStateHolder restored from saved values (the class is package-private in foundation). */
    public static SaveableStateHolder lazySaveableStateHolder(SaveableStateRegistry parent, Map restored, SaveableStateHolder wrapped) {
        try {
            Class<?> c = Class.forName("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder");
            Constructor<?> k = c.getDeclaredConstructor(SaveableStateRegistry.class, Map.class, SaveableStateHolder.class);
            k.setAccessible(true);
            return (SaveableStateHolder) k.newInstance(parent, restored, wrapped);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LazySaveableStateHolder.previouslyComposedKeys. */
    public static MutableScatterSet composedKeys(SaveableStateHolder holder) {
        return (MutableScatterSet) read(holder, "previouslyComposedKeys");
    }

    /** Completes a job that is a CompletableDeferred. */
    public static boolean complete(kotlinx.coroutines.Job job, Object value) {
        return ((kotlinx.coroutines.CompletableDeferred) job).complete(value);
    }

    /** The sqlite-driver insert adapter of a WorkManager DAO (its private __insertAdapterOf<Entity> field). */
    public static androidx.room.EntityInsertAdapter insertAdapter(Object dao) {
        for (Field f : dao.getClass().getDeclaredFields()) {
            if (f.getName().startsWith("__insertAdapterOf")) return (androidx.room.EntityInsertAdapter) read(dao, f.getName());
        }
        throw new UnsupportedOperationException("no sqlite-driver insert adapter in " + dao.getClass().getName());
    }

    /** HandlerContext.handler. */
    public static Handler handler(HandlerContext context) {
        return (Handler) read(context, "handler");
    }

    /** The delegated semantics properties of SemanticsPropertiesKt. */
    public static KProperty[] semanticsProperties() {
        try {
            Field f = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt").getDeclaredField("$$delegatedProperties");
            f.setAccessible(true);
            return (KProperty[]) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sheet's current offset, boxed. */
    public static Float offset(AnchoredDraggableState state) {
        return state.getOffset();
    }

    /** Recomposer.closeCause. */
    public static void setCloseCause(Recomposer recomposer, Throwable cause) {
        try {
            Field f = Recomposer.class.getDeclaredField("closeCause");
            f.setAccessible(true);
            f.set(recomposer, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Object target, String name) {
        try {
            Method m = target.getClass().getDeclaredMethod(name);
            m.setAccessible(true);
            return m.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
