/*
 * Acts as a download listener for a background AGPS file download. When the download completes,
 * the first entry of the target directory is pushed to the Bluetooth device manager. When it
 * fails, the elapsed time since the stored start time is saved in preferences. Every callback has
 * two branches chosen by mode, and the two branches run the same steps.
 */
package com.dradanor.orunningplus.manager;

import androidx.viewpager.widget.a_2;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.DownloadListener;
import com.dradanor.orunningplus.utils.PrefsStore;

import java.io.File;
import java.util.Date;

import kotlin.collections.ArraysKt;

public final class DispatchRunnable implements DownloadListener {
    /**
     * Picks the switch branch in each callback; 0 and any other value currently behave
     * identically.
     */
    public final int mode;
    public final String dirPath;
    /**
     * Epoch milliseconds, compared with the current time in onError.
     */
    public final long startTime;

    public DispatchRunnable(String dirPath, long startTime, int mode) {
        this.mode = mode;
        this.dirPath = dirPath;
        this.startTime = startTime;
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            case 0: {
                String dirPath = this.dirPath;
                LogConfig.logDebug("后台Agps文件下载成功！！！");
                LogConfig.logDebug("后台Agps开始发送");
                // listFiles returns null when the path is not a readable directory, and its order
                // is unspecified. "First" therefore means whichever entry the file system lists
                // first.
                File[] listFiles = new File(dirPath).listFiles();
                File firstFile = listFiles == null ? null : ArraysKt.firstOrNull(listFiles);
                // When the directory is missing or empty, nothing is pushed and the method just
                // returns.
                if (firstFile != null) {
                    a_2.q("表盘路径：", firstFile.getPath());
                    // The device manager is fetched fresh on each completion rather than held by
                    // this listener.
                    BleDeviceManager bleManager = MainEventHandler.getWorldClockManager();
                    String path = firstFile.getPath();
                    bleManager.pushAgpsFile(path);
                }
                return;
            }
            default: {
                String dirPath = this.dirPath;
                LogConfig.logDebug("后台Agps文件下载成功！！！");
                LogConfig.logDebug("后台Agps开始发送");
                File[] listFiles = new File(dirPath).listFiles();
                File firstFile = listFiles == null ? null : ArraysKt.firstOrNull(listFiles);
                if (firstFile != null) {
                    a_2.q("表盘路径：", firstFile.getPath());
                    BleDeviceManager bleManager = MainEventHandler.getWorldClockManager();
                    String path = firstFile.getPath();
                    bleManager.pushAgpsFile(path);
                }
                return;
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        switch (this.mode) {
            case 0: {
                LogConfig.logDebug("--- 后台正在下载AGPS文件 --- ");
                return;
            }
            default: {
                LogConfig.logDebug("--- 后台正在下载AGPS文件 --- ");
                return;
            }
        }
    }

    @Override
    public void onError(String url, Exception e) {
        switch (this.mode) {
            case 0: {
                long startTime = this.startTime;
                LogConfig.logDebug("--- 后台下载AGPS文件失败 --- ");
                // Elapsed milliseconds; for example, a startTime of 1000 and a current time of
                // 4500 store 3500.
                long time = new Date().getTime() - startTime;
                // The value comes first and the key second in this call.
                PrefsStore.putLong(time, "device_sync_apgs_time");
                return;
            }
            default: {
                long startTime = this.startTime;
                LogConfig.logDebug("--- 后台下载AGPS文件失败 --- ");
                long time = new Date().getTime() - startTime;
                PrefsStore.putLong(time, "device_sync_apgs_time");
                return;
            }
        }
    }
}
