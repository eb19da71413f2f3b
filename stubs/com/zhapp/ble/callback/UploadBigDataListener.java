// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the listener of a large
// file upload to the watch (AGPS data, watch faces): pieces sent so far, done, or timed out.
package com.zhapp.ble.callback;

public interface UploadBigDataListener {
    void onSuccess();

    /** curPiece of totalPieces pieces have been sent. */
    void onProgress(int curPiece, int totalPieces);

    void onTimeout();
}
