/*
 * Process-wide singleton that passes a device's OTA state and boot loader state to whichever
 * callback is currently set. Each callback type has its own flag. The first notify call after a
 * setter delivers the state, and later calls are dropped until that setter runs again and clears
 * the flag. If a notify call arrives while no callback is set, it leaves the flag untouched, so
 * the next call after registration still gets through.
 */
package com.dravelio.l;

import com.dravelio.ble.conn.callback.CRPBootLoaderCallback;
import com.dravelio.ble.conn.callback.CRPOtaStateCallback;
import com.dravelio.ble.conn.type.CRPOtaState;
import com.dravelio.ble.conn.type.CRPOtaType;

/**
 * Delivers OTA and boot loader states to their callbacks, once per registered callback.
 */
public class OtaManager {

    private CRPOtaStateCallback otaStateCallback;
    private CRPBootLoaderCallback bootLoaderCallback;
    /**
     * Set by the first delivery in notifyDfuState; only setOtaStateCallback clears it.
     */
    private boolean otaStateNotified = false;
    private boolean cancelled = false;
    /**
     * Set by the first delivery in notifyBootLoaderState; only setBootLoaderCallback clears it.
     */
    private boolean bootLoaderNotified = false;

    private OtaManager() {
    }

    public static OtaManager getInstance() {
        return Holder.getInstance();
    }

    public void notifyBootLoaderState(byte state) {
        // Reads the field into a local once, so the null check and the call use the same callback.
        CRPBootLoaderCallback callback = bootLoaderCallback;
        if (callback != null && !bootLoaderNotified) {
            bootLoaderNotified = true;
            // Only the byte 0x01 maps to true; any other byte, 0x00 or 0x02 for example, reports
            // false.
            callback.onBootLoaderState(state == 0x01);
        }
    }

    public void notifyDfuState(byte state, byte type) {
        CRPOtaStateCallback callback = otaStateCallback;
        if (callback != null && !otaStateNotified) {
            otaStateNotified = true;
            // Converts the raw state and type bytes through the CRPOtaState and CRPOtaType lookups
            // before delivery.
            callback.onDfuState(CRPOtaState.getInstance(state), CRPOtaType.getInstance(type));
        }
    }

    public void setBootLoaderCallback(CRPBootLoaderCallback callback) {
        this.bootLoaderCallback = callback;
        // Re-arms delivery, so the next notifyBootLoaderState reaches the new callback even if an
        // earlier callback was already notified.
        bootLoaderNotified = false;
    }

    public void setOtaStateCallback(CRPOtaStateCallback callback) {
        this.otaStateCallback = callback;
        otaStateNotified = false;
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, when Holder is first loaded
     * by getInstance.
     */
    public static class Holder {
        private static final OtaManager INSTANCE = new OtaManager();

        private Holder() {
        }

        public static OtaManager getInstance() {
            return INSTANCE;
        }
    }
}
