package com.dradanor.orunningplus;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host step of every Robolectric run (named in robolectric.properties): the stand-in for
 * android-gif-drawable's native GIF decoder (GifInfoHandle; ReLinker finds no Android library on
 * the JVM host): it reads the picture size from the GIF header and
 * decodes no frame, so a GifDrawable is a still, blank picture of the GIF's size. Everything
 * above the decoder (GifDrawable, the screens) runs unchanged.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class GifDecoderShadow {
    private int width = 1;
    private int height = 1;
    private boolean recycled;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
        // GIF header: "GIF89a", then the logical screen width and height (16-bit little-endian).
        byte[] header = new byte[10];
        try (InputStream in = afd.createInputStream()) {
            if (in.read(header) == header.length) {
                width = Math.max(1, (header[6] & 0xff) | (header[7] & 0xff) << 8);
                height = Math.max(1, (header[8] & 0xff) | (header[9] & 0xff) << 8);
            }
        } catch (Exception e) {
            // an unreadable resource keeps the 1x1 size
        }
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected int getNumberOfFrames() {
        return 1;
    }

    @Implementation
    protected boolean isOpaque() {
        return false;
    }

    /** No frame is decoded; -1 tells the render task the animation is over. */
    @Implementation
    protected long renderFrame(Bitmap frameBuffer) {
        return -1;
    }

    @Implementation
    protected boolean isRecycled() {
        return recycled;
    }

    @Implementation
    protected void recycle() {
        recycled = true;
    }
}
