package com.dradanor.orunningplus.function.weather;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Test host stand-in for android-gif-drawable's GifDrawable: its decoder is a native library
 * (loaded through ReLinker) that the JVM host can't load, so here a GIF resource becomes a still,
 * empty drawable of no size; the screens' own code around it runs unchanged.
 */
@Implements(value = GifDrawable.class, isInAndroidSdk = false)
public class GifDrawableShadow {
    @Implementation
    protected void __constructor__(Resources res, int id) {
    }

    @Implementation
    protected void draw(Canvas canvas) {
    }

    @Implementation
    protected void onBoundsChange(Rect bounds) {
    }

    @Implementation
    protected boolean setVisible(boolean visible, boolean restart) {
        return false;
    }

    @Implementation
    protected void start() {
    }

    @Implementation
    protected void stop() {
    }

    @Implementation
    protected boolean isRunning() {
        return false;
    }

    @Implementation
    protected int getIntrinsicWidth() {
        return -1;
    }

    @Implementation
    protected int getIntrinsicHeight() {
        return -1;
    }

    @Implementation
    protected void setAlpha(int alpha) {
    }

    @Implementation
    protected void setColorFilter(ColorFilter colorFilter) {
    }

    @Implementation
    protected int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Implementation
    protected boolean isStateful() {
        return false;
    }

    @Implementation
    public String toString() {
        return "GifDrawable (JVM host stand-in)";
    }
}
