// Stand-in for the Evmero SDK's JieLi dial sender (com.inuker.bluetooth.library.jieli), which no
// registry here serves: only the members the app calls. A dial file sent is added to the dial
// files that JLWatchFaceManager keeps for the watch and becomes its current server dial.
package com.inuker.bluetooth.library.jieli.dial;

import com.jieli.jl_fatfs.model.FatFile;

import java.io.File;

public final class JLWatchHolder {
    private static final JLWatchHolder INSTANCE = new JLWatchHolder();

    /** Hears the sending of a dial file: start, progress, the path on the watch, or the failure. */
    public interface OnSetJLWatchDialListener {
        void onStart();

        void onProgress(int progress);

        void onComplete(String watchPath);

        void onFiled(int code, String errorMsg);
    }

    private JLWatchHolder() {
    }

    public static JLWatchHolder getInstance() {
        return INSTANCE;
    }

    /** Sends the dial file at path to the watch and makes it the current dial. */
    public void setWatchDial(String path, OnSetJLWatchDialListener listener) {
        File file = path == null ? null : new File(path);
        if (listener != null) {
            listener.onStart();
        }
        if (file == null || !file.isFile()) {
            if (listener != null) {
                listener.onFiled(-1, "file not found: " + path);
            }
            return;
        }
        String watchPath = "/" + file.getName().toUpperCase(java.util.Locale.ROOT);
        if (listener != null) {
            listener.onProgress(100);
        }
        JLWatchFaceManager.getInstance().putServerDial(new FatFile(file.getName(), watchPath, file.length()));
        if (listener != null) {
            listener.onComplete(watchPath);
        }
    }
}
