// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

/** The ECG samples the watch streams while it measures. */
public interface CRPBleECGChangeListener {
    void onECGChange(int[] ecg);
}
