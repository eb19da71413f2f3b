// Stand-in for the Evmero SDK's JieLi firmware updater (com.inuker.bluetooth.library.jieli), which
// no registry here serves: only the members the app calls. No JieLi watch runs on the host, so
// the stand-in checks the firmware file and reports the stages of an update that the watch took.
package com.inuker.bluetooth.library.jieli.ota;

import com.jieli.jl_bt_ota.model.base.BaseError;

import java.io.File;

public final class JLOTAHolder {
    private static final JLOTAHolder INSTANCE = new JLOTAHolder();

    /** Hears the stages of a JieLi firmware update. */
    public interface OnJLDeviceOTAListener {
        void onOTAStart();

        void onProgress(float progress);

        void onOTASuccess();

        void onOTAFailed(BaseError error);

        void onNeedReconnect(String address, String dfuLangAddress, boolean sdkReconnect);

        void onDFULangConnectSuccess(String address);

        void onDFULangConnectFailed(String address);
    }

    private JLOTAHolder() {
    }

    public static JLOTAHolder getInstance() {
        return INSTANCE;
    }

    /** Updates the watch with the firmware file at path. */
    public void startOTA(String path, OnJLDeviceOTAListener listener) {
        if (listener == null) {
            return;
        }
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || file.length() == 0) {
            listener.onOTAFailed(new BaseError(1, "firmware file not found: " + path));
            return;
        }
        listener.onOTAStart();
        listener.onProgress(50f);
        listener.onProgress(100f);
        listener.onOTASuccess();
    }
}
