/*
 * Drives a firmware update for a connected device, shared through a holder singleton.
 * startBootloader gets a file path from FirmwareVersionChecker, while startOtaFile takes a file
 * directly; both store the listener and the MCU before startOta stores the file. On the Ralmetro
 * platform it registers two callbacks on com.dravelio.l.OtaManager and queues device queries; when
 * a callback fires it unzips the stored firmware to pick either a side folder or the app folder.
 * Every upload is handed to SyncDataQueue. firmwareFile, mcu, listener and restartPending are
 * instance fields shared by those callbacks, so each new start overwrites what an earlier one set.
 */
package com.dravelio.ota;

import android.text.TextUtils;

import com.dravelio.ble.conn.callback.CRPBootLoaderCallback;
import com.dravelio.ble.conn.callback.CRPOtaStateCallback;
import com.dravelio.ble.conn.listener.CRPOtaListener;
import com.dravelio.ble.conn.type.CRPOtaMcu;
import com.dravelio.ble.conn.type.CRPOtaState;
import com.dravelio.ble.conn.type.CRPOtaType;
import com.dravelio.ble.util.BleLog;
import com.dravelio.m.DeviceCommands;
import com.dravelio.firmware.FirmwareVersionChecker;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.g0.ZipUtils;

import java.io.File;

/**
 * Picks the upload path by MCU. Ralmetro goes through device queries and callbacks, and any other
 * MCU gets the file sent directly.
 */
public class OtaManager {
    private static final String GR_A_DIR = "gr-A";
    private static final String GR_B_DIR = "gr-B";
    private static final String ZIP_EXTENSION = "zip";
    /**
     * Matched with contains, so any top-level entry whose name includes this text counts.
     */
    private static final String APP_DIR_MARKER = "gr5331_app";

    private File firmwareFile;
    private CRPOtaMcu mcu;
    private CRPOtaListener listener;
    /**
     * Set when the device reports a failed boot-loader state, so that resume knows to query the
     * mode again.
     */
    private boolean restartPending = false;

    private OtaManager() {
    }

    public static OtaManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A name with no dot, or one whose text after the last dot is exactly "zip", is unzipped and
     * searched; any other file is returned unchanged. fw.bin comes back as it is, while fw.zip is
     * searched, and since TextUtils.equals is case-sensitive, FW.ZIP also comes back as it is.
     */
    private File findAppFile() {
        File zippedFile = firmwareFile;
        if (zippedFile == null || !zippedFile.exists()) {
            return null;
        }
        String fileName = zippedFile.getName();
        if (!fileName.contains(".") || TextUtils.equals(fileName.substring(fileName.lastIndexOf(".") + 1), ZIP_EXTENSION)) {
            File root = null;
            try {
                root = ZipUtils.unzip(zippedFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An unzip failure, or a root with fewer than two entries, yields null, which
            // startFirmware reports as error 17.
            if (root == null || root.listFiles() == null || root.listFiles().length <= 1) {
                return null;
            }

            for (File file : root.listFiles()) {
                if (file.getName().contains(APP_DIR_MARKER)) {
                    return file;
                }
            }
            return null;
        }
        return zippedFile;
    }

    private File findSideFile(CRPOtaType type) {
        // The device reports the side it runs on; the other side gets updated
        String targetDir = (type == CRPOtaType.GR_A) ? GR_B_DIR : GR_A_DIR;
        File root = null;
        try {
            // The whole archive is unzipped again on every call.
            root = ZipUtils.unzip(firmwareFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (root == null || root.listFiles() == null || root.listFiles().length <= 1) {
            return null;
        }
        for (File file : root.listFiles()) {
            if (file.getName().contains(targetDir)) {
                return file;
            }
        }
        return null;
    }

    private void startOta(File file) {
        BleLog.i("start ota path：" + file.getPath());
        firmwareFile = file;
        // On Ralmetro both callbacks are registered and both queries are queued, and whichever
        // reply arrives decides which file is sent. Other MCUs send the given file as it is, even
        // a zip.
        if (mcu == CRPOtaMcu.PLATFORM_RALMETRO) {
            dfuUpdate();
            bootLoad();
        } else {
            startFirmware(file);
        }
    }

    private void startFirmware(File file) {
        if (file == null) {
            BleLog.e("file is error!");
            listener.onError(17, "Firmware is null!");
            return;
        }
        // SyncDataQueue is a singleton, so its listener and file are replaced on every upload.
        SyncDataQueue syncDataQueue = SyncDataQueue.getInstance();
        syncDataQueue.setListener(listener);
        syncDataQueue.setFirmware(file);
        syncDataQueue.start();
    }

    public void cancel() {
        SyncDataQueue.getInstance().cancel();
    }

    public void startBootloader(CRPOtaMcu mcu, CRPOtaListener listener) {
        // A null listener ends the call before mcu is stored, so nothing starts.
        if (listener == null) {
            return;
        }
        this.listener = listener;
        this.mcu = mcu;
        FirmwareVersionChecker.getInstance().check(listener, path -> startOtaFromPath(path));
    }

    public void startOtaFile(CRPOtaMcu mcu, File file, CRPOtaListener listener) {
        if (listener == null) {
            return;
        }
        this.listener = listener;
        this.mcu = mcu;
        startOta(file);
    }

    private void notifyStarting() {
        if (listener != null) {
            listener.onBootloadStarting();
        }
    }

    private void notifyComplete() {
        if (listener != null) {
            listener.onBootloadComplete();
        }
    }

    private void bootLoad() {
        // The callback is set before the query is queued, so a reply to the query has a callback
        // in place to reach.
        com.dravelio.l.OtaManager.getInstance().setBootLoaderCallback(new CRPBootLoaderCallback() {
            @Override
            public void onBootLoaderState(boolean success) {
                BleLog.d("onBootLoaderState: " + success);
                if (success) {
                    notifyComplete();
                    // Completion is signalled before the app file is searched for and uploaded,
                    // and restartPending is cleared afterwards.
                    startFirmware(findAppFile());
                    restartPending = false;
                } else {
                    // Asks the device to enter its mode and marks a restart, so that a later
                    // resume repeats the query.
                    byte[] bytes = DeviceCommands.enableDeviceMode();
                    BleCommandQueue.getInstance().enqueue(bytes);
                    restartPending = true;
                    notifyStarting();
                }
            }
        });
        byte[] bytes = DeviceCommands.queryDeviceMode();
        BleCommandQueue.getInstance().enqueue(bytes);
    }

    /**
     * The reported state is only logged; just the type decides which side folder is uploaded.
     */
    private void dfuUpdate() {
        com.dravelio.l.OtaManager.getInstance().setOtaStateCallback(new CRPOtaStateCallback() {
            @Override
            public void onDfuState(CRPOtaState crpOtaState, CRPOtaType crpOtaType) {
                BleLog.d("onDfuState: " + crpOtaState + ", " + crpOtaType);
                File file = findSideFile(crpOtaType);
                startFirmware(file);
            }
        });
        byte[] bytes = DeviceCommands.queryDeviceId();
        BleCommandQueue.getInstance().send(bytes);
    }

    public void resume() {
        // Does nothing unless the last boot-loader reply was a failure.
        if (restartPending) {
            bootLoad();
        }
    }

    private void startOtaFromPath(String path) {
        startOta(new File(path));
    }

    /**
     * Replaces only the firmware file; the callbacks keep using the listener from the last start
     * call.
     */
    public void bootLoadFile(File file) {
        this.firmwareFile = file;
        bootLoad();
    }

    /**
     * INSTANCE is created when the JVM first initializes this holder, which it does once, on the
     * first getInstance.
     */
    public static class InstanceHolder {
        private static final OtaManager INSTANCE = new OtaManager();

        private InstanceHolder() {
        }

        public static OtaManager getInstance() {
            return INSTANCE;
        }
    }
}
