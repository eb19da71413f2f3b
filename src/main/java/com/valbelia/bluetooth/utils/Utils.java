package com.valbelia.bluetooth.utils;

import com.obvelio.fundo.FirmwareUpdateTask;

/** Helpers of the valbelia Bluetooth SDK: describe gives a throwable's text for a log line. */
public final class Utils {
    private Utils() {
    }

    /** The throwable's class and message, then its causes (as the FunDo pushes report errors). */
    public static String describe(Throwable t) {
        return FirmwareUpdateTask.describe(t);
    }
}
