// Stand-in for the ZH watch SDK's log-mode switch (com.zhapp.ble.utils.BleLogModeUtils, minified
// member b), which no registry here serves: it keeps the log mode the app sets for the SDK.
package com.zhapp.ble.utils;

public final class BleLogModeUtils {
    private static volatile int logMode;

    private BleLogModeUtils() {
    }

    /** Sets the SDK's log mode. */
    public static void b(int mode) {
        logMode = mode;
    }

    public static int getLogMode() {
        return logMode;
    }
}
