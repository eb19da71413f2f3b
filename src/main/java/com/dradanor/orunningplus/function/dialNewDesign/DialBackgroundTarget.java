/*
 * Glide target that receives a loaded bitmap, stores it as the CustomDialActivity background and
 * redraws the preview. It must be attached to a request that decodes to Bitmap, because the result
 * is cast.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

public final class DialBackgroundTarget extends CustomTarget {
    public final CustomDialActivity activity;

    public DialBackgroundTarget(CustomDialActivity customDialActivity) {
        this.activity = customDialActivity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The cast throws ClassCastException if the request produced another resource type, such
        // as a Drawable.
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("背景返回：" + bitmap);
        CustomDialActivity customDialActivity = this.activity;
        customDialActivity.setBackgroundBitmap(bitmap);
        // The bitmap is set first so that updatePreview draws with the new background.
        CustomDialActivity.updatePreview(customDialActivity);
    }

    /**
     * Nothing happens on clear; the activity keeps the bitmap it last received.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
