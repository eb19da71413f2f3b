// Stand-in for the Realsil DFU SDK's service interface (IRealsilDfu, minified e): what the DFU
// proxy asks of the bound DFU service: register (m1) and unregister (u1) a named callback.
package com.realsil.sdk.dfu;

import android.os.IInterface;
import android.os.RemoteException;

import dfucallback.DfuCallback;

public interface e extends IInterface {
    String DESCRIPTOR = "com.realsil.sdk.dfu.IRealsilDfu";

    /** Registers callback under name; true when the service took it. */
    boolean m1(String name, DfuCallback callback) throws RemoteException;

    /** Unregisters the callback registered under name. */
    void u1(String name, DfuCallback callback) throws RemoteException;
}
