// Stand-in for Huawei's secure-component library (not served here): Base64 that fails safe - bad
// input gives an empty result instead of an exception.
package com.huawei.secure.android.common.util;

import android.util.Base64;

public class SafeBase64 {
    public static byte[] decode(String text, int flags) {
        if (text == null) {
            return new byte[0];
        }
        try {
            return Base64.decode(text, flags);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static String encodeToString(byte[] bytes, int flags) {
        if (bytes == null) {
            return "";
        }
        try {
            return Base64.encodeToString(bytes, flags);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
