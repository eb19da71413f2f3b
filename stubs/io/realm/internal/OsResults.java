// Stand-in for Realm Java's OsResults, the native handle of a query's results (Realm's native core
// cannot run here; the stand-in's results are plain RealmResults lists). Only the type is named by
// the app's code (fragment.LifecycleDelegate's results constructor).
package io.realm.internal;

public final class OsResults {
    private OsResults() {
    }
}
