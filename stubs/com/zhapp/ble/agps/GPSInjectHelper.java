// Stand-in for the ZH watch SDK's AGPS injection state, which no registry here serves:
// registerAgpsResultListener arms the app's listener, which InjectUtils tells, piece by piece as it
// pushes an AGPS file to the watch, the progress and the end; the last result stays readable.
package com.zhapp.ble.agps;

import com.zhapp.ble.callback.UploadBigDataListener;

public final class GPSInjectHelper {
    /** No file pushed yet. */
    public static final int RESULT_NONE = 0;
    public static final int RESULT_SENDING = 1;
    public static final int RESULT_SUCCESS = 2;
    public static final int RESULT_FAILED = 3;

    private static volatile int lastResult = RESULT_NONE;
    private static volatile UploadBigDataListener listener;

    private GPSInjectHelper() {
    }

    public static void registerAgpsResultListener(UploadBigDataListener appListener) {
        listener = new UploadBigDataListener() {
            @Override
            public void onSuccess() {
                lastResult = RESULT_SUCCESS;
                appListener.onSuccess();
            }

            @Override
            public void onProgress(int curPiece, int totalPieces) {
                lastResult = RESULT_SENDING;
                appListener.onProgress(curPiece, totalPieces);
            }

            @Override
            public void onTimeout() {
                lastResult = RESULT_FAILED;
                appListener.onTimeout();
            }
        };
    }

    /** The listener armed by registerAgpsResultListener, or null. */
    public static UploadBigDataListener getListener() {
        return listener;
    }

    public static int getLastResult() {
        return lastResult;
    }

    static void markFailed() {
        lastResult = RESULT_FAILED;
    }
}
