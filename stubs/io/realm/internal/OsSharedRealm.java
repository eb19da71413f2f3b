// Stand-in for Realm Java's OsSharedRealm (the native shared Realm; Realm's native core cannot run
// here): a Realm file at a schema version, and the callback told when its stored version is older
// than the schema's.
package io.realm.internal;

public final class OsSharedRealm {
    public final String path;
    public final long schemaVersion;

    public OsSharedRealm(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    /** Told when the Realm at realm must be migrated from oldVersion to newVersion. */
    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm realm, long oldVersion, long newVersion);
    }
}
