package com.huawei.agconnect.appmessaging.display.layout;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A card's picture spans the card's image view: it is scaled to that view's width, keeping its
 * aspect ratio (before the view is laid out, the requested width is used).
 */
public class CardImageTransformation extends BitmapTransformation {
    private static final String ID = "com.huawei.agconnect.appmessaging.display.layout.CardImageTransformation";
    private final ImageView imageView;

    public CardImageTransformation(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : outWidth;
        if (width <= 0 || toTransform.getWidth() <= 0 || width == toTransform.getWidth()) {
            return toTransform;
        }
        int height = Math.max(1, Math.round(toTransform.getHeight() * (width / (float) toTransform.getWidth())));
        return Bitmap.createScaledBitmap(toTransform, width, height, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CardImageTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
