/*
 * Decodes step packets into step beans. There are three formats: a summary of four 4-byte counters
 * after a leading byte, a record of three 3-byte fields with an optional fourth time field, and
 * one day's list of 2-byte slot counts. In today's list, slots past the current time of day are
 * zeroed before the bean is built. All methods are static and share no state.
 */
package com.dravelio.parse;

import com.dravelio.ble.conn.bean.CRPStepsDetailsInfo;
import com.dravelio.ble.conn.bean.CRPStepsInfo;
import com.dravelio.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.util.BleLog;
import com.dravelio.g0.ByteUtils;
import com.dravelio.g0.DayTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class StepsParser {

    private static final int STEPS_FIELD_BYTES = 3;
    private static final int SUMMARY_FIELD_BYTES = 4;
    /**
     * Divisor that turns getTimeOfDay into the first slot index to clear in
     * filterTodayStepsCategory.
     */
    private static final int SLOT_SECONDS = 30;

    private StepsParser() {
    }

    public static CRPStepsInfo parseStepsSummary(byte[] value) {
        // Requires the leading byte, which is skipped, plus four 4-byte fields, so at least 17
        // bytes.
        if (value.length < 1 + 16) {
            return null;
        }
        int offset = 1;
        int step;
        int distance;
        int calory;
        int duration;
        // One buffer is reused, and each copy overwrites all four bytes before the next read.
        byte[] temp = new byte[4];
        System.arraycopy(value, offset, temp, 0, temp.length);
        step = ByteUtils.bytesToInt(temp);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        distance = ByteUtils.bytesToInt(temp);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        calory = ByteUtils.bytesToInt(temp);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        duration = ByteUtils.bytesToInt(temp);
        // The constructor takes duration second, while the packet carries it as the fourth field.
        CRPStepsInfo stepsInfo = new CRPStepsInfo(
                step,
                duration,
                distance,
                calory
        );
        return stepsInfo;
    }

    public static CRPStepsInfo parseStepsInfo(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }
        // Only lengths that are multiples of 3 and at least 9 pass, so 9 and 12 are accepted and
        // 10 is rejected.
        if (value.length % 3 != 0 || value.length < 9) {
            return null;
        }
        int step;
        int distance;
        int calory;
        int offset = 0;
        byte[] temp = new byte[3];
        System.arraycopy(value, offset, temp, 0, temp.length);
        step = ByteUtils.bytesToInt(temp);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        distance = ByteUtils.bytesToInt(temp);
        offset += temp.length;
        System.arraycopy(value, offset, temp, 0, temp.length);
        calory = ByteUtils.bytesToInt(temp);
        CRPStepsInfo stepsInfo = new CRPStepsInfo(step, distance, calory);
        // At 12 bytes or more, bytes 9 to 11 are read as the time, and anything past byte 11 is
        // ignored.
        if (9 < value.length) {
            System.arraycopy(value, 9, temp, 0, temp.length);
            stepsInfo.setTime(ByteUtils.bytesToInt(temp));
        }
        return stepsInfo;
    }

    public static CRPStepsDetailsInfo parseStepsDetails(byte[] value) {
        if (value.length < 1) {
            return null;
        }
        int offset = 0;
        // The first byte selects the day, and the rest is read in pairs with the second byte of
        // each pair passed first to combineBytes.
        CRPHistoryDay day = CRPHistoryDay.getInstance(value[offset++]);
        ArrayList<Integer> list = new ArrayList<>();
        // An odd trailing byte is dropped. For example, 6 bytes give the day and two values, and
        // byte 5 is left unread.
        for (int i = offset; i + 1 < value.length; i += 2) {
            int item = ByteUtils.combineBytes(value[i + 1], value[i]);
            list.add(item);
        }
        if (day == CRPHistoryDay.TODAY) {
            filterTodayStepsCategory(list);
        }
        return new CRPStepsDetailsInfo(day, list);
    }

    // Zeroes the slots of today that lie after the current time
    private static void filterTodayStepsCategory(List<Integer> totalCategoryList) {
        // If getTimeOfDay returns 95, index is 95 / 30 + 1 = 4, so entries 0 to 3 keep their
        // counts and entries from 4 on become 0.
        int index = DayTimeUtils.getTimeOfDay() / SLOT_SECONDS + 1;
        BleLog.d("filterTodayStepsCategory index: " + index);
        // When index is at or past the list size, nothing is changed.
        if (index < totalCategoryList.size()) {
            for (int i = index; i < totalCategoryList.size(); i++) {
                totalCategoryList.set(i, 0);
            }
        }
    }
}
