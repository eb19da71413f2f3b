/*
 * Answers the firmware confirm dialog. OK either hands an already stored DFU file straight to the
 * activity or starts a fresh download, while cancel undoes the waiting state. Both buttons share
 * the activity's updateButton, timeout and dialog: OK disables the button, and cancel re-enables
 * it and calls cancelTimeout.
 */
package com.dradanor.orunningplus.function.firmware;

import android.app.Dialog;

import com.obvelio.fundo.DeviceManager;
import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.melriTec.DownloadCallback;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.view.CommonDialog;

import files.FileUtil;
import kotlin.jvm.internal.Intrinsics;
import permission.PermissionConstants;
import app.storage.StorageUtil;

import java.io.File;

public final class FirmwareDownloadDialogListener implements CommonDialog.OnClickBottomListener {
    public final FirmwareUpdateActivity activity;
    public final boolean autoInstall;
    public final String url;

    public FirmwareDownloadDialogListener(FirmwareUpdateActivity firmwareUpdateActivity, String str, boolean z) {
        this.activity = firmwareUpdateActivity;
        this.url = str;
        this.autoInstall = z;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        FirmwareUpdateActivity activity = this.activity;
        String url = this.url;
        // With a null url, all install work is skipped and only the dialog is dismissed.
        if (url != null) {
            String selectedFile = PreferenceUtils2.getString("zd_device_dfu_file_path", "");
            androidx.viewpager.widget.a_2.r("selectedFile=  ", selectedFile, " ++  ", activity.deviceInfo.getDfuFilePath());
            DeviceInfoModel deviceInfo = activity.deviceInfo;
            // The stored file counts only when the saved preference path equals the path in
            // deviceInfo; otherwise fileExists stays false and a download follows.
            boolean sameFile = Intrinsics.areEqual(selectedFile, deviceInfo.getDfuFilePath());
            boolean autoInstall = this.autoInstall;
            boolean fileExists;
            if (sameFile) {
                fileExists = FileUtil.isFile(deviceInfo.getDfuFilePath());
                MainEventHandler.log(ResourceUtils.builder("selectedFile= ", autoInstall, " ", fileExists,
                        "  ").append(url).append("  ").append(selectedFile).toString());
            } else {
                fileExists = false;
            }
            // Reuse needs both autoInstall and an existing file. For example, matching paths with
            // a deleted file still lead to a new download.
            if (autoInstall && fileExists) {
                activity.onFileDownloaded(selectedFile);
            } else {
                MainEventHandler.log("\u6587\u4ef6\u4e0b\u8f7d\u5f00\u59cb " + url + "  ");
                Dialog dialog = activity.progressDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // Shows the progress dialog only if it is not already showing; an unset
                // progressDialog throws the uninitialized-property exception instead.
                if (!dialog.isShowing()) {
                    Dialog progressDialog = activity.progressDialog;
                    if (progressDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    progressDialog.show();
                }
                try {
                    // The timeout is started before the folders are made and the download is
                    // requested.
                    activity.startTimeout();
                    File baseDir = StorageUtil.baseDir;
                    if (!baseDir.exists() && !baseDir.isDirectory()) {
                        baseDir.mkdirs();
                    }
                    String absolutePath = baseDir.getAbsolutePath();
                    String separator = File.separator;
                    // Each attempt downloads into its own folder under UpgradeBinFile, named by
                    // the current epoch milliseconds.
                    String targetDir = absolutePath + separator + "UpgradeBinFile" + separator + System.currentTimeMillis();
                    if (!FileUtil.isDir(targetDir)) {
                        FileUtil.createDir(targetDir);
                    }
                    // DownloadCallback is given the same folder path and the activity.
                    DeviceManager.getDownloader().download(url, targetDir, new DownloadCallback(1, targetDir, activity));
                } catch (Exception e) {
                    e.printStackTrace();
                    MainEventHandler.logError("\u6587\u4ef6\u4e0b\u8f7d\u5931\u8d25 \u6743\u9650\u88ab\u62d2\u7edd");
                    activity.checkPermission(PermissionConstants.STORAGE);
                }
            }
            // Disabled on both the reuse and the download paths, which blocks the leave action in
            // FirmwareActivityClickListener.
            activity.getMBind().updateButton.setEnabled(false);
        }
        // activity.dialog may be null, so the dismissal is guarded.
        CommonDialog commonDialog = activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        // Re-enabling the button lets FirmwareActivityClickListener's leave action close the
        // screen again.
        this.activity.getMBind().updateButton.setEnabled(true);
        this.activity.cancelTimeout();
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }
}
