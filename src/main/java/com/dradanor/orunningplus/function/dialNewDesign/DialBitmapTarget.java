/*
 * Glide target that hands a loaded bitmap to CustomDialActivity as its dial background.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

public final class DialBitmapTarget extends SimpleTarget {
    public final CustomDialActivity activity;

    public DialBitmapTarget(CustomDialActivity customDialActivity) {
        this.activity = customDialActivity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Needs a request that yields a Bitmap; any other resource type fails this cast.
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("录音创建图片，裁剪完成，设置背景图片");
        // Unlike DialBackgroundTarget, this target does not call updatePreview itself.
        this.activity.setBackgroundBitmap(bitmap);
    }
}
