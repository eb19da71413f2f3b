// Stand-in for Realm Java's OsResults, the native handle of a query's results (Realm's native core
// cannot run here; the stand-in's results are plain lists of the stored objects, so a row is the
// object itself). f(i) hands out row i, g(i) value i.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public final class OsResults {
    private final List<Object> rows;

    public OsResults(List<?> rows) {
        this.rows = new ArrayList<>(rows);
    }

    /** The row at index. */
    public Object f(int index) {
        return rows.get(index);
    }

    /** The value at index (a list of plain values). */
    public Object g(int index) {
        return rows.get(index);
    }

    public int size() {
        return rows.size();
    }
}
