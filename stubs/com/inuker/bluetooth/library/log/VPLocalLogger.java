// Stand-in for the BluetoothKit library (com.inuker), which no registry here serves: its log call.
package com.inuker.bluetooth.library.log;

import android.util.Log;

public class VPLocalLogger {
    public static void bleChangeLog(String msg) {
        Log.d("VPLocalLogger", msg);
    }
}
