package io.realm;

import cache.ColumnInfoCache;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Map;
import java.util.Set;

/**
 * Callback that gets called on changes in the underlying Realm schema. It refreshes the cached column infos
 * and clears the schema caches of the Realm.
 */
public final class a_2 implements OsSharedRealm.SchemaChangedCallback {

    public final e a;

    public a_2(e realm) { this.a = realm; }

    /**
     * Existing column info objects are overwritten in place rather than replaced, so anyone
     * holding one sees the new keys.
     */
    @Override
    public void onSchemaChanged() {
        final e realm = this.a;

        final a1_2 schemaCache = realm.y();

        if (schemaCache != null) {
            ColumnInfoCache columnInfoCache = schemaCache.g;
            if (columnInfoCache != null) {
                // Recreate each cached column info from the current schema and copy it into the cached instance
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) columnInfoCache.columnInfoMap).entrySet()) {
                    // A fresh column info is built from the current schema for each cached class,
                    // then copied over the old one.
                    io.realm.internal.c columnInfo = ((io.realm.internal.d0_2) columnInfoCache.mediator)
                            .b((Class) entry.getKey(), (OsSchemaInfo) columnInfoCache.schemaInfo);
                    ((io.realm.internal.c) entry.getValue()).c(columnInfo);
                }
            }
            // These four maps are emptied on every schema change, after the column infos have been
            // refreshed.
            schemaCache.a.clear();
            schemaCache.b.clear();
            schemaCache.c.clear();
            schemaCache.d.clear();
        }

        // Rebuild the key path mapping from the native schema
        if (realm instanceof a0_2) {
            schemaCache.e = new OsKeyPathMapping(schemaCache.f.f.getNativePtr());
        }
    }
}
