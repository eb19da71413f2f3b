/*
 * Handles the two buttons of a CommonDialog that offers a bitmap for sharing: cancel only
 * dismisses, while OK shares the bitmap through the static MapTrackUtils in AppDeviceHolder and
 * then dismisses.
 */
package com.dradanor.orunningplus.utils.map;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PictureDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final Bitmap bitmap;
    public final Context context;

    public PictureDialogListener(CommonDialog commonDialog, Bitmap bitmap, Context context) {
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
        // A null bitmap throws here, before sharing, so the dialog is left open.
        Intrinsics.checkNotNull(bitmap);
        mapTrackUtils.shareBitmap(this.context, bitmap);
        this.dialog.dismiss();
    }
}
