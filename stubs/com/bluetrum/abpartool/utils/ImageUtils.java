// Stand-in for the Bluetrum dial tool (com.bluetrum.abpartool), which no registry here serves: its
// image helper, only the member this app calls: a bitmap's pixels as RGB565, 2 bytes each.
package com.bluetrum.abpartool.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static byte[] getRawImageData(Bitmap bitmap) {
        Bitmap rgb565 = bitmap.getConfig() == Bitmap.Config.RGB_565 ? bitmap : bitmap.copy(Bitmap.Config.RGB_565, false);
        ByteBuffer buffer = ByteBuffer.allocate(rgb565.getRowBytes() * rgb565.getHeight());
        rgb565.copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
