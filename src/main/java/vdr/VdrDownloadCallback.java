package vdr;

import download.PluginDownloadCallback;
import plugin.PluginLoadCallback;

import java.io.File;

/**
 * The result of a libVdr download: on success the time (and the version kept in the manager) are
 * saved, so the next check within seven days skips the download; either way the load callback
 * hears whether the library can be loaded.
 */
public final class VdrDownloadCallback implements PluginDownloadCallback {
    public final VdrFileManager manager;

    public VdrDownloadCallback(VdrFileManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(File file) {
        if (manager.preferences != null) {
            manager.preferences.writeLong("libVdr_last_time", System.currentTimeMillis());
            if (manager.version != null) {
                manager.preferences.writeValue("libVdr_version_num", manager.version);
            }
        }
        report(true);
    }

    @Override
    public void onFail(int code, String message) {
        report(VdrFileManager.isLibraryPresent());
    }

    private void report(boolean success) {
        PluginLoadCallback callback = manager.loadCallback;
        if (callback != null) {
            callback.handleLoadResult(success);
        }
    }
}
