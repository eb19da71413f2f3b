/*
 * Decodes stress packets into beans. A history packet holds a leading byte followed by 5-byte
 * records, each a stress byte and a 4-byte seconds timestamp. A timed packet has its day code at
 * byte 2, and its samples from byte 3 on are gathered into a list by repeated a_2.a calls.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPHistoryStressInfo;
import com.dravelio.ble.conn.bean.CRPTimingStressInfo;
import com.dravelio.ble.conn.type.CRPStressDate;
import com.dravelio.g0.ByteUtils;

import androidx.viewpager.widget.a_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StressParser {
    private StressParser() {
    }

    public static List<CRPHistoryStressInfo> parseStressHistory(byte[] value) {
        // The length must be one leading byte plus whole 5-byte records, for example 11 for two
        // records, and null input yields null.
        if (value == null || value.length % 5 != 1) {
            return null;
        }
        List<CRPHistoryStressInfo> list = new ArrayList<>();
        byte[] temp = new byte[4];
        int offset = 1;

        while (offset < value.length) {
            byte stress = value[offset];
            System.arraycopy(value, offset + 1, temp, 0, temp.length);
            // Multiplying by 1000L makes the product a long, so the seconds-to-milliseconds step
            // cannot overflow int.
            Date startTime = new Date(ByteUtils.bytesToInt32(temp) * 1000L);
            CRPHistoryStressInfo stressInfo = new CRPHistoryStressInfo(startTime, stress);
            list.add(stressInfo);
            offset += 5;
        }
        return list;
    }

    public static CRPTimingStressInfo parseTimingStress(byte[] value) {
        if (value == null || value.length < 50) {
            return null;
        }
        CRPStressDate day = CRPStressDate.getInstance(value[2]);
        // An unrecognised day byte yields null, and no samples are read.
        if (day == null) {
            return null;
        }
        ArrayList<Integer> stressList = new ArrayList<>();
        int offset = 3;
        while (offset < value.length) {
            // The loop ends only once the offset returned by a_2.a reaches value.length or more.
            offset = a_2.a(value[offset], stressList, offset, 1);
        }
        CRPTimingStressInfo timingStress = new CRPTimingStressInfo(day, stressList);
        return timingStress;
    }
}
