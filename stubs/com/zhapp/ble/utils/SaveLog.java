// Stand-in for the ZH watch SDK's log writer (com.zhapp.ble.utils.SaveLog), which no registry here
// serves: only the members this app calls. init picks the SDK's log file in the app's files
// directory (created here).
package com.zhapp.ble.utils;

import android.content.Context;

import java.io.File;

public final class SaveLog {
    private static File logFile;

    private SaveLog() {
    }

    public static void init(Context context) {
        File dir = new File(context.getFilesDir(), "zh_log");
        if (dir.isDirectory() || dir.mkdirs()) {
            logFile = new File(dir, "ble.log");
        }
    }
}
