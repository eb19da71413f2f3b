// Stand-in for JieLi's jl_rcsp SDK (not served): byte/hex conversions.
package com.jieli.jl_rcsp.util;

public final class CHexConver {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private CHexConver() {
    }

    /** The bytes as upper-case hex pairs separated by spaces ("" for null). */
    public static String bytesToStr(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(HEX[(bytes[i] >> 4) & 0xF]).append(HEX[bytes[i] & 0xF]);
        }
        return sb.toString();
    }
}
