package com.valbelia.command;

/** Byte helpers of the FunDo frames. */
public final class Utils {

    private Utils() {
    }

    /** The frame followed by the extra bytes (none when extra is null or empty). */
    public static byte[] wrap(byte[] frame, byte[] extra) {
        byte[] head = frame != null ? frame : new byte[0];
        if (extra == null || extra.length == 0) {
            return head;
        }
        byte[] out = new byte[head.length + extra.length];
        System.arraycopy(head, 0, out, 0, head.length);
        System.arraycopy(extra, 0, out, head.length, extra.length);
        return out;
    }
}
