package com.dravelio.ble.util;

import android.util.Log;

/** Log calls of the ring SDK, under one tag. */
public class BleLog {
    private static final String TAG = "CRPBle";

    private BleLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
