// Stand-in for Realm Java's DynamicRealm under the minified name the tree's Realm internals use:
// the schema-less view of a shared Realm that a migration works on.
package io.realm;

import io.realm.internal.OsSharedRealm;

public final class h_2 {
    public final OsSharedRealm sharedRealm;

    public h_2(OsSharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public long getVersion() {
        return sharedRealm == null ? 0 : sharedRealm.schemaVersion;
    }
}
