// Misfiled obfuscated name that the decompiled code calls: Play services' argument checks
// (Preconditions, which no registry here serves) and the hash-based signatures' padding prefix
// under one name. Only the members the app calls.
package com.google.crypto.tink.internal;

import android.text.TextUtils;

public final class u_2 {
    private u_2() {
    }

    /** Preconditions.checkNotEmpty */
    public static String B(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Preconditions.checkNotNull */
    public static <T> T F(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Preconditions.checkNotNull with a message */
    public static <T> T G(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Preconditions.checkArgument on a value that must not be 0 */
    public static void H(long value, Object message) {
        if (value == 0) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Preconditions.checkArgument */
    public static void I(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** The low bytes of value, big-endian, in size bytes (the hash-based signatures' padding prefix). */
    public static byte[] h1(int size, int value) {
        byte[] out = new byte[size];
        long v = value & 0xFFFFFFFFL;
        for (int i = size - 1; i >= 0; i--) {
            out[i] = (byte) v;
            v >>>= 8;
        }
        return out;
    }
}
