package io.realm;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import io.realm.internal.OsSharedRealm;

/**
 * Migration callback that wraps the shared Realm and hands it to the migration handler.
 */
public final class c implements OsSharedRealm.MigrationCallback {
    public final MainEventHandler a;

    public c(MainEventHandler eventHandler) {
        this.a = eventHandler;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm realm, long oldVersion, long newVersion) {
        // A fresh h_2 wraps the shared Realm for each migration. Both version numbers are passed
        // through unchanged.
        h_2 dynamicRealm = new h_2(realm);
        a.onMigrationNeeded(dynamicRealm, oldVersion, newVersion);
    }
}
