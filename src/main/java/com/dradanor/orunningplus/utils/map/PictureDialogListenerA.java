/*
 * Handles the buttons of the share dialog that ShareSnapshotListener opens for a SportMapTracker:
 * cancel only dismisses, while OK passes the bitmap to the static MapTrackUtils in AppDeviceHolder
 * and then dismisses.
 */
package com.dradanor.orunningplus.utils.map;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PictureDialogListenerA implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final Bitmap bitmap;
    public final Context context;

    public PictureDialogListenerA(CommonDialog commonDialog, Bitmap bitmap, Context context) {
        this.dialog = commonDialog;
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        MapTrackUtils mapTrackUtils = AppDeviceHolder.mapTrackUtils;
        Bitmap bitmap = this.bitmap;
        // A null bitmap throws here, before sharing and before the dialog is dismissed.
        Intrinsics.checkNotNull(bitmap);
        mapTrackUtils.shareBitmap(this.context, bitmap);
        this.dialog.dismiss();
    }
}
