/*
 * Mutable holder for the object context that a proxy's d() reads: realm, row, column info,
 * default-value flag and excluded fields, filled by set and emptied by clear.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public final class d
{
    public BaseRealm realm;
    public Row row;
    public ColumnInfo columnInfo;
    public boolean acceptDefaultValue;
    public List excludeFields;

    /**
     * Resets all five fields so the holder keeps no realm, row or list after use; the flag goes
     * back to false.
     */
    public final void clear()
    {
        realm = null;
        row = null;
        columnInfo = null;
        acceptDefaultValue = false;
        excludeFields = null;
    }

    public final void set(BaseRealm realm, Row row, ColumnInfo colInfo, boolean acceptDefaultValue, List excludeFields)
    {
        this.realm = realm;
        this.row = row;
        columnInfo = colInfo;
        this.acceptDefaultValue = acceptDefaultValue;
        this.excludeFields = excludeFields;
    }
}
