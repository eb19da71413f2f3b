/*
 * RealmEvent holding a Realm in a final field; whatever kind is, the constructor null-checks realm
 * and then stores it.
 */
package holders;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

public final class RealmHolder implements events.RealmEvent
{
    public final io.realm.kotlin.Realm realm;

    public RealmHolder(d2_2 realm, int kind)
    {
        if (kind != 1)
        {
            Intrinsics.checkNotNullParameter(realm, "realm");
            this.realm = realm;
            return;
        }
        Intrinsics.checkNotNullParameter(realm, "realm");
        this.realm = realm;
    }
}
