/*
 * Holds a WorkDatabase and a WorkSpecCache created with argument 5; it has no methods.
 */
package work;

import app.tasks.WorkDatabase;

public final class WorkSpecDaoHolder {
    public final WorkSpecCache cache;
    public final WorkDatabase database;

    public WorkSpecDaoHolder(WorkDatabase workDB) {
        this.database = workDB;
        this.cache = new WorkSpecCache(5);
    }
}
