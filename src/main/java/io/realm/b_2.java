package io.realm;

import io.realm.internal.OsSharedRealm;

/**
 * Initialization callback that wraps the new shared Realm and passes it to the given callback.
 */
public final class b_2 implements OsSharedRealm.InitializationCallback {

    public final e b;
    public final z_2 a;

    public b_2(e realm, z_2 callback) {
        this.b = realm;
        this.a = callback;
    }

    @Override
    public void onInit(OsSharedRealm osSharedRealm) {
        // Each init call wraps the shared Realm in a new a0_2 and hands it to callback a.
        a0_2 typedRealm = new a0_2(osSharedRealm);
        a.a(typedRealm);
    }
}
