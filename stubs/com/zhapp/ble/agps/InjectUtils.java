// Stand-in for the ZH watch SDK's AGPS injector, which no registry here serves: injectAgpsFile reads
// the file and writes it to the watch through ControlBleTools' AGPS frames, telling the listener
// that GPSInjectHelper armed how it went.
package com.zhapp.ble.agps;

import com.zhapp.ble.ControlBleTools;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class InjectUtils {
    private InjectUtils() {
    }

    /** False when the file cannot be read; otherwise the data went to the watch link. */
    public static boolean injectAgpsFile(String path) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(path).toPath());
        } catch (IOException | RuntimeException e) {
            GPSInjectHelper.markFailed();
            return false;
        }
        ControlBleTools.getInstance().sendAgpsData(data, GPSInjectHelper.getListener());
        return true;
    }
}
