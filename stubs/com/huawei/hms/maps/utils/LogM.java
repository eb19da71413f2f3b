// Stand-in for the HMS Map Kit SDK's log helper (the SDK is not served): each level writes to
// Android's log under the given tag; the flag of the three-argument forms marks a message that may
// carry private data, which the SDK would mask and which is written unmasked here.
package com.huawei.hms.maps.utils;

import android.util.Log;

public final class LogM {
    private LogM() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, boolean isPrivate) {
        d(tag, msg);
    }

    public static void i(String tag, String msg, boolean isPrivate) {
        i(tag, msg);
    }

    public static void w(String tag, String msg, boolean isPrivate) {
        w(tag, msg);
    }

    public static void e(String tag, String msg, boolean isPrivate) {
        e(tag, msg);
    }
}
