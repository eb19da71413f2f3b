package sdm;

import android.util.Log;

import download.PluginDownloadCallback;

import java.io.File;

/** Follows the libSdm download of a plugin check: logs its progress and the saved file. */
public final class SdmDownloadListener implements PluginDownloadCallback {
    public final SdmFileManager manager;

    public SdmDownloadListener(SdmFileManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(long done, long total) {
        Log.d("SdmFileManager", "libSdm download " + done + "/" + total);
    }

    @Override
    public void onSuccess(File file) {
        Log.i("SdmFileManager", "libSdm downloaded to " + file);
    }

    @Override
    public void onFail(int code, String message) {
        Log.w("SdmFileManager", "libSdm download failed " + code + " " + message);
    }
}
