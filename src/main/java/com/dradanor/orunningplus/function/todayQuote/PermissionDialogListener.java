/*
 * Handles the buttons of the storage-permission dialog. Cancel only dismisses it. OK starts image
 * picking: below Android 13 it first requests READ_EXTERNAL_STORAGE, and PermissionRequestCallback
 * opens the picker if the request is granted; from Android 13 on it launches the activity's
 * pickImageLauncher straight away. In both cases the dialog is dismissed right after the request
 * or launch is issued, without waiting for its result.
 */
package com.dradanor.orunningplus.function.todayQuote;

import android.os.Build;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.collections.CollectionsKt;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.view.CommonDialog;

import app.credential.FirmwareDownloader;

import kotlin.jvm.internal.Intrinsics;

import v7.ActivityStyleHolder;

public final class PermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodayQuoteBackgroundActivity activity;

    public PermissionDialogListener(CommonDialog dialog, TodayQuoteBackgroundActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        TodayQuoteBackgroundActivity activity = this.activity;
        // The result of this comparison is not used
        Intrinsics.areEqual(ActivityStyleHolder.zenmefenUtils.getPackageName(AppContextHolder.getContext()), "com.dradanor.gojiactive");
        // Below Android 13 storage permission is needed; newer versions use the photo picker directly
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The picker is not launched here. Launching is deferred to PermissionRequestCallback,
            // and it happens only if the permission is granted.
            new FirmwareDownloader(activity).permission(CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})).request(new PermissionRequestCallback(activity));
        } else {
            // The image-only request limits the picker to images. The chosen Uri goes to whatever
            // callback the activity registered for pickImageLauncher.
            PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
            activity.pickImageLauncher.launch(request);
        }
        this.dialog.dismiss();
    }
}
