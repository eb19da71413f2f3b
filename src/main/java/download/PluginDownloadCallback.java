package download;

import java.io.File;

/**
 * Told how a location plugin download (CipherParams) goes: its progress, the saved file, or why
 * it failed.
 */
public interface PluginDownloadCallback {
    default void onProgress(long done, long total) {
    }

    void onSuccess(File file);

    void onFail(int code, String message);
}
