/*
 * Builds its t0_2 base from the row a NativeRealmAny names, by table name and row key.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public final class i_2 extends t0_2 {

    public i_2(e realm, NativeRealmAny nativeObject) {
        super(realm.w(DynamicRealmObject.class, Table.j(nativeObject.getRealmModelTableName(realm.f)), nativeObject.getRealmModelRowKey()));
    }

    /**
     * Same class handed to w in the constructor.
     */
    @Override
    public final Class c() {
        return DynamicRealmObject.class;
    }
}
