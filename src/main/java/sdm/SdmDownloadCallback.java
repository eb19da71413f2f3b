package sdm;

import download.PluginDownloadCallback;
import plugin.PluginLoadCallback;
import store.Preferences;

import java.io.File;

/**
 * The result of a libSdm download: on success the time (and the version kept in the manager) are
 * saved, so the next check within seven days skips the download; either way the load callback
 * hears whether the library can be loaded.
 */
public final class SdmDownloadCallback implements PluginDownloadCallback {
    public final SdmFileManager manager;

    public SdmDownloadCallback(SdmFileManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(File file) {
        if (manager.preferences instanceof Preferences) {
            Preferences preferences = (Preferences) manager.preferences;
            preferences.writeLong("libSdm_last_time", System.currentTimeMillis());
            if (manager.version != null) {
                preferences.writeValue("libSdm_version_num", manager.version);
            }
        }
        report(true);
    }

    @Override
    public void onFail(int code, String message) {
        report(SdmFileManager.isLibraryPresent());
    }

    private void report(boolean success) {
        PluginLoadCallback callback = manager.loadCallback;
        if (callback != null) {
            callback.handleLoadResult(success);
        }
    }
}
