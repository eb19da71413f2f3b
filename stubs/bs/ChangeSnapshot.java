// Part of the Realm Kotlin stand-in under the minified name the decompiled code uses (bs.ChangeSnapshot
// = Realm Kotlin's frozen realm reference): the version of a live realm that a reader was handed,
// with the realm it belongs to.
package bs;

import io.realm.kotlin.Realm;

public final class ChangeSnapshot {
    public final Realm realm;
    public final long version;

    public ChangeSnapshot(Realm realm, long version) {
        this.realm = realm;
        this.version = version;
    }
}
