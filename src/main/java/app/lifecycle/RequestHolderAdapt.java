package app.lifecycle;

import androidx.compose.runtime.SlotWriter;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.StopWorkRunnable;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Library calls of RequestHolder that have no public one-call counterpart in the real classes
 * (bound in tools/map/start-holder.map).
 */
public final class RequestHolderAdapt {
    private RequestHolderAdapt() {
    }

    /** SlotWriter's groups array is private; parent below does not need it. */
    public static int[] groups(SlotWriter writer) {
        return null;
    }

    /** The parent group of index (SlotWriter's private parent(groups, index)). */
    public static int parent(SlotWriter writer, int[] groups, int index) {
        return writer.parent(index);
    }

    /** The token registry seen as a map: only containsKey is answered, by StartStopTokens.contains. */
    public static Map<Object, Object> runs(StartStopTokens tokens) {
        return new AbstractMap<Object, Object>() {
            @Override
            public boolean containsKey(Object id) {
                return tokens.contains((WorkGenerationalId) id);
            }

            @Override
            public Set<Map.Entry<Object, Object>> entrySet() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /** Runs task on WorkManager's serial task executor. */
    public static void execute(SerialExecutorImpl executor, StopWorkRunnable task) {
        executor.execute(task);
    }

    /** The unidentified library objects that RequestHolder(int) stores; nothing builds that holder. */
    public static Object unidentified(int unused) {
        return new Object();
    }
}
