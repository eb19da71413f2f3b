package com.evmero.protocol.listener.oad;

/** Progress of a firmware file download. */
public interface OnDownLoadListener {
    /** The share downloaded so far, 0 to 1 (the bytes read over the content length). */
    void onProgress(float progress);

    /** The download ended (also after a failure once the stream was open). */
    void onFinish();
}
