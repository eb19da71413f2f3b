// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a callback, only the members the app implements.
package com.crrepa.ble.conn.callback;

public interface CRPDeviceQuickViewCallback {

    void onQuickView(boolean enabled);
}
