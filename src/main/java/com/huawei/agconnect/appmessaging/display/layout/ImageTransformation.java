package com.huawei.agconnect.appmessaging.display.layout;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image shaping for banner and picture messages: a banner's icon is cropped to fill its square,
 * a picture is fitted whole into the window.
 */
public class ImageTransformation extends BitmapTransformation {
    private static final String ID = "com.huawei.agconnect.appmessaging.display.layout.ImageTransformation";
    private final boolean isBanner;

    public ImageTransformation(boolean isBanner) {
        this.isBanner = isBanner;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (isBanner) {
            return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        }
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + isBanner).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).isBanner == isBanner;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + (isBanner ? 1 : 0);
    }
}
