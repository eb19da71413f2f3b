// Stand-in for the Realsil DFU SDK's service proxy (IRealsilDfu.Stub.Proxy, minified d): the DFU
// service as seen from another process, through its binder. The stand-in keeps the callbacks
// registered through it by name while the binder is alive; registering fails once it is dead.
package com.realsil.sdk.dfu;

import android.os.IBinder;
import android.os.RemoteException;

import dfucallback.DfuCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class d implements e {
    private final IBinder remote;
    private final Map<String, DfuCallback> callbacks = new ConcurrentHashMap<>();

    public d(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean m1(String name, DfuCallback callback) throws RemoteException {
        if (!remote.isBinderAlive()) {
            throw new RemoteException("DFU service binder is dead");
        }
        if (callback == null) {
            return false;
        }
        callbacks.put(name, callback);
        return true;
    }

    @Override
    public void u1(String name, DfuCallback callback) throws RemoteException {
        callbacks.remove(name);
    }
}
