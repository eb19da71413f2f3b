/*
 * Handles the two buttons of a CommonDialog that offers a bitmap for sharing: cancel only
 * dismisses, while OK shares the bitmap through MapTrackUtils and then closes the dialog.
 */
package com.dradanor.orunningplus.utils.map;

import android.content.Context;
import android.graphics.Bitmap;

import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PictureDialogListenerB implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final Bitmap bitmap;
    public final Context context;

    public PictureDialogListenerB(CommonDialog commonDialog, Bitmap bitmap, Context context) {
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
        // AppDeviceHolder.mapTrackUtils is read when OK is pressed, not at construction, so it
        // must be set by then.
        MapTrackUtils mapTrackUtils = AppDeviceHolder.mapTrackUtils;
        Bitmap bitmap = this.bitmap;
        // A null bitmap throws here and the dialog stays open.
        Intrinsics.checkNotNull(bitmap);
        mapTrackUtils.shareBitmap(this.context, bitmap);
        this.dialog.dismiss();
    }
}
