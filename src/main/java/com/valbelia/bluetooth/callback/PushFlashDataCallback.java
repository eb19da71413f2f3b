package com.valbelia.bluetooth.callback;

import com.valbelia.bluetooth.conn.PushFlashDataController;

/**
 * The stages of pushing flash data (a dial or a resource file) to a FunDo watch in packets, each
 * told with the controller doing it: before the first packet (total bytes, bytes per packet),
 * per packet (packet total, packets sent, bytes sent, total bytes), then success, cancel or error.
 */
public interface PushFlashDataCallback {
    void onPrePush(PushFlashDataController controller, long totalBytes, long packetBytes);

    void onProgress(PushFlashDataController controller, int packTotal, int packCurrent, long sentBytes, long totalBytes);

    void onSuccess(PushFlashDataController controller);

    void onCancelled(PushFlashDataController controller);

    void onError(PushFlashDataController controller, Throwable throwable);
}
