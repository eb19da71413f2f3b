// Misfiled obfuscated name that the decompiled code calls: Kotlin's listOf where its caller needs a
// MutableList (ManagerSpecificMoveActivity) and the Evmero dial encoder's pixel helpers. Only the
// members the app calls.
package com.google.android.gms.internal.measurement;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class t4_2 {
    private t4_2() {
    }

    /** listOf */
    @SafeVarargs
    public static <T> List<T> x(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** The Evmero dial encoder: an RGB_565 bitmap's pixels, 2 bytes each, in the bitmap's own buffer order. */
    public static byte[] l(android.graphics.Bitmap bitmap) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /** The encoded image turned by 180 degrees: the 2-byte pixels in reverse order. */
    public static byte[] m(byte[] data) {
        byte[] out = new byte[data.length];
        int pixels = data.length / 2;
        for (int i = 0; i < pixels; i++) {
            out[2 * i] = data[2 * (pixels - 1 - i)];
            out[2 * i + 1] = data[2 * (pixels - 1 - i) + 1];
        }
        if ((data.length & 1) != 0) {
            out[data.length - 1] = data[data.length - 1];
        }
        return out;
    }
}
