/*
 * Callable that works on one tag. It adds the rows returned by a blocking query on the tag DAO's
 * database to the shared results list, then returns the ids from a second DAO's queryIds for the
 * same tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkTagLoader implements Callable {
    public final WorkStore store;
    public final ArrayList results;
    public final String tag;

    public WorkTagLoader(WorkStore store, ArrayList results, String tag) {
        this.store = store;
        this.results = results;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = store.database;
        TagDao tagDao = workDatabase.y();
        tagDao.getClass();
        String tag = this.tag;
        // A null tag throws NullPointerException here, before either query runs.
        tag.getClass();
        List list = (List) Objects2.performBlocking(tagDao.db, true, false, new KeyQuery(tag, (byte) 22));
        // results is changed in place, so the caller's list sees the added rows even though the
        // return value holds only the ids.
        results.addAll(list);
        return workDatabase.x().queryIds(tag);
    }
}
