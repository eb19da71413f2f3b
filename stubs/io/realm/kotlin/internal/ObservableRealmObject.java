// Part of the Realm Kotlin stand-in under the minified name the decompiled code uses
// (io.realm.kotlin.internal.ObservableRealmObject = the context of Realm Kotlin's live-realm
// holder): objectRef.value holds the live realm once the holder has made it.
package io.realm.kotlin.internal;

public class ObservableRealmObject {
    /** Holder of the live realm (a DeviceBatteryRecord); value is null until it is made. */
    public static final class Ref {
        public volatile Object value;
    }

    public final Ref objectRef = new Ref();
}
