/*
 * Holds one PackageLengthListener in a holder singleton and forwards each reported package length
 * to it after logging it. A length reported while no listener is set is only logged. setListener
 * replaces any earlier listener, and clearListener detaches it.
 */
package com.dravelio.ota;

import com.dravelio.ble.util.BleLog;
import com.dravelio.sync.PackageLengthListener;

public class SyncStateManager {
    private PackageLengthListener listener;

    private SyncStateManager() {
    }

    public static SyncStateManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void onPackageLength(int length) {
        BleLog.d("onPackageLength: " + length);
        if (listener != null) {
            listener.onPackageLength(length);
        }
    }

    public void setListener(PackageLengthListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public static class InstanceHolder {
        private static final SyncStateManager INSTANCE = new SyncStateManager();

        private InstanceHolder() {
        }

        public static SyncStateManager getInstance() {
            return INSTANCE;
        }
    }
}
