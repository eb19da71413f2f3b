/*
 * Reads two 4-byte integers, from bytes 2 to 5 and 6 to 9, and returns them as a start and end
 * pair. Empty input or fewer than 10 bytes yields null.
 */
package com.dravelio.parse;

import com.dravelio.g0.ByteUtils;

public class TimeRangeParser {
    private TimeRangeParser() {
    }

    public static int[] parseTimeRange(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }
        if (value.length < 10) {
            return null;
        }
        byte[] temp = new byte[4];
        int offset = 2;
        System.arraycopy(value, offset, temp, 0, temp.length);
        int start = ByteUtils.bytesToIntValue(temp);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        int end = ByteUtils.bytesToIntValue(temp);
        return new int[] {
                start,
                end
        };
    }

}
