// Stand-in for Play services maps' marker delegate client (the proxy of IMarkerDelegate; not
// served). V1 turns a binder into a marker delegate: the local object when it lives in this
// process, else a proxy over the binder.
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.IInterface;

public final class b_2 extends a_2 implements c {
    public b_2(IBinder remote) {
        super(remote, c.DESCRIPTOR);
    }

    public static c V1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(c.DESCRIPTOR);
        if (local instanceof c) {
            return (c) local;
        }
        return new b_2(binder);
    }
}
