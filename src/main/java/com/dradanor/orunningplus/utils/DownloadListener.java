/*
 * Callbacks through which DownloadCallback reports percent progress, completion and errors.
 */
package com.dradanor.orunningplus.utils;

public interface DownloadListener {
    void onComplete();

    void onError(String message, Exception exception);

    void onProgress(int progress);
}
