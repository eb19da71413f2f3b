// Stand-in for HMS Core's log utility (HMSLog), since no registry here serves HMS: writes to the
// Android log under the caller's tag.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message == null ? "null" : message);
    }
}
