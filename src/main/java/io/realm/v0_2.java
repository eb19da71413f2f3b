/*
 * Column-key holder backed by a Table instead of a schema lookup. It starts with a count of zero,
 * and both copy paths, b and c, refuse with UnsupportedOperationException, so instances cannot be
 * cloned or overwritten from another holder.
 */
package io.realm;

import io.realm.internal.Table;

public final class v0_2 extends io.realm.internal.c {

    public final Table e;

    public v0_2(Table table) {
        super(0, false);
        this.e = table;
    }

    @Override
    public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
        throw new UnsupportedOperationException("DynamicColumnIndices cannot copy");
    }

    @Override
    public final void c(io.realm.internal.c columnInfo) {
        throw new UnsupportedOperationException("DynamicColumnIndices cannot be copied");
    }

    // Column keys are resolved directly from the table.
    @Override
    public final long d(String columnName) {
        return e.k(columnName);
    }
}
