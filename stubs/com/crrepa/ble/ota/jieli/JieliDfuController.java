// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: the firmware upgrader the
// app calls. It writes the file block by block to the watch of the connection opened last and reports
// progress; with no connected watch, or when a block is refused, it reports an error and aborts.
package com.crrepa.ble.ota.jieli;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class JieliDfuController {

    private static final int BLOCK = 240;

    private CRPBleFirmwareUpgradeListener listener;

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        this.listener = listener;
    }

    public void start(File file) {
        CRPBleConnection connection = CRPBleConnection.lastOpened();
        if (connection == null || !connection.isConnected()) {
            fail(-1, "device not connected");
            return;
        }
        long total = file.length();
        if (listener != null) {
            listener.onUpgradeProgressStarting(true);
        }
        long begin = System.currentTimeMillis();
        try (InputStream in = new FileInputStream(file)) {
            byte[] block = new byte[BLOCK];
            int offset = 0;
            int n;
            while ((n = in.read(block)) > 0) {
                if (!connection.sendFirmwareBlock(offset, block, n)) {
                    fail(-2, "block refused at " + offset);
                    return;
                }
                offset += n;
                if (listener != null && total > 0) {
                    float seconds = Math.max(1, System.currentTimeMillis() - begin) / 1000f;
                    listener.onUpgradeProgressChanged((int) (offset * 100 / total), offset / 1024f / seconds);
                }
            }
        } catch (IOException e) {
            fail(-3, e.getMessage());
            return;
        }
        if (listener != null) {
            listener.onUpgradeCompleted();
        }
    }

    private void fail(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
            listener.onUpgradeAborted();
        }
    }
}
