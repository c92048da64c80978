/*
 * Gives named access to single work-spec reads and writes, each run through
 * DragCallback.runInTransaction on the held WorkDatabase with a small lambda carrying the id and
 * any value. Reads pass the flags true, false and writes pass false, true. Each transaction's
 * result is cast to the type the method returns.
 */
package work;

import app.tasks.WorkDatabase;
import app.worker.trigger.UpdateQuery;

import callbacks.DragCallback;

import kotlin.jvm.internal.Intrinsics;

import unnamed.TaskRunner;

public final class WorkSpecDao {
    public final WorkSpecCache cache;
    public final WorkDatabase database;

    public WorkSpecDao(WorkDatabase workDB) {
        this.database = workDB;
        this.cache = new WorkSpecCache(4);
    }

    public final IndexStep findWorkSpec(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return (IndexStep) DragCallback.runInTransaction(this.database, true, false, new IdLambda(id, 7));
    }

    /**
     * Same path as findWorkSpec, but with selector 8 in place of 7, and the result is cast to
     * UpdateQuery.
     */
    public final UpdateQuery findWorkInfo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return (UpdateQuery) DragCallback.runInTransaction(this.database, true, false, new IdLambda(id, 8));
    }

    public final void setStopReason(int i, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        DragCallback.runInTransaction(this.database, false, true, new IntIdLambda(id, i, 1));
    }

    public final void setGeneration(int i, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        DragCallback.runInTransaction(this.database, false, true, new IntIdLambda(i, id));
    }

    /**
     * Returns the transaction result as an int; a result that is not a Number throws
     * ClassCastException.
     */
    public final int incrementPeriodCount(long value, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Object runInTransaction = DragCallback.runInTransaction(this.database, false, true, new LongIdLambda(value, id, 0));
        return ((Number) runInTransaction).intValue();
    }

    /**
     * The returned int is the transaction result, produced by TaskRunner with selector 12 from the
     * query and id.
     */
    public final int updateState(UpdateQuery updateQuery, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return ((Number) DragCallback.runInTransaction(this.database, false, true, new TaskRunner(12, updateQuery, id))).intValue();
    }

    public final void setLastEnqueueTime(long value, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        DragCallback.runInTransaction(this.database, false, true, new LongIdLambda(value, id, 1));
    }
}
