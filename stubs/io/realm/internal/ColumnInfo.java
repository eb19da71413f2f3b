// Stand-in for Realm Java's ColumnInfo (the column keys of one model class in the native schema;
// Realm's native core cannot run here, the stand-in stores plain objects): a holder made for a
// number of columns, mutable or not, that copies its keys from another of its class.
package io.realm.internal;

public abstract class ColumnInfo {
    public final int columnCount;
    public final boolean mutable;

    protected ColumnInfo(int columnCount, boolean mutable) {
        this.columnCount = columnCount;
        this.mutable = mutable;
    }

    protected ColumnInfo() {
        this(0, true);
    }

    /** Copies src's column keys into dst (both of the subclass's type). */
    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
