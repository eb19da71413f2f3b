// Part of the Realm Kotlin stand-in under the minified name the decompiled code uses
// (io.realm.kotlin.internal.DeviceBatteryRecord = Realm Kotlin's live realm of a notifier or
// writer thread): the realm and the version it has advanced to; snapshot() hands out that version.
package io.realm.kotlin.internal;

import bs.ChangeSnapshot;
import io.realm.kotlin.Realm;

public class DeviceBatteryRecord {
    public final Realm realm;
    private long version;

    public DeviceBatteryRecord(Realm realm) {
        this.realm = realm;
    }

    /** Called when the realm advanced to a new version (a write was committed). */
    public synchronized void advance() {
        version++;
    }

    public synchronized ChangeSnapshot snapshot() {
        return new ChangeSnapshot(realm, version);
    }
}
