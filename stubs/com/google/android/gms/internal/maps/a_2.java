// Stand-in for Play services maps' base binder proxy (the internal zza of its AIDL clients; not
// served), under the minified names its callers use: U1 starts a request parcel with the interface
// token, W1 sends a call and returns the reply, Y1 sends a call whose reply only carries a possible
// remote exception.
package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;

public class a_2 extends BinderProxy {

    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel U1() {
        return obtainData();
    }

    public final Parcel W1(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    public final void Y1(int code, Parcel data) throws RemoteException {
        transact(code, data);
    }
}
