/*
 * Buckets one day of HRV samples into a 144-by-10 grid keyed by each sample's time value, then
 * derives per-ten-minute sums and averages plus day-wide max, min and mean. The constructor clears
 * the two slot lists and runs calcOneDayListAverage on the given list. The grid, lists and totals
 * are instance state that getDetailList, getTenMinuteData and getOnedayDataArr read later. Each
 * slot entry is a map with day, time and value keys, and the two inner comparators order such maps
 * by day flag and then by time.
 */
package com.evmero.protocol.util;

import com.evmero.protocol.model.datas.HRVOriginData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HRVOriginUtil {
    /**
     * 存放1440点数据 每10个数据为一组
     */
    private int[][] hrvMatrix = new int[144][10];
    /**
     * Holds rounded per-slot averages, and the next list holds per-slot sums. Only slots with at
     * least one non-zero value appear in either.
     */
    ArrayList<Map<String, Float>> tenMinuteAverages = new ArrayList<Map<String, Float>>();
    ArrayList<Map<String, Float>> tenMinuteRaws = new ArrayList<Map<String, Float>>();
    /**
     * 当天所有数据的最大值
     */
    int maxValue = 0;
    /**
     * 当天所有数据的最小值
     */
    int minValue = 9999;
    /**
     * 当天所有数据的总和
     */
    int sum = 0;
    /**
     * 当天所有数据的个数总和
     */
    int count = 0;
    /**
     * 当天所有数据的总平均值
     */
    int average = 0;
    List<HRVOriginData> originList;

    public HRVOriginUtil(List<HRVOriginData> originList) {
        this.originList = originList;
        resetAndCalculate();
    }

    private void resetAndCalculate() {
        // Only the lists are cleared here, not the grid or the running totals, which hold their
        // initial values only because this runs once from the constructor.
        if (tenMinuteAverages != null && !tenMinuteAverages.isEmpty()) {
            tenMinuteAverages.clear();
        }
        if (tenMinuteRaws != null && !tenMinuteRaws.isEmpty()) {
            tenMinuteRaws.clear();
        }
        if (originList != null && !originList.isEmpty()) {
            calcOneDayListAverage(originList);
        }
    }

    /**
     * For every slot with a non-zero count, adds the raw sum and the rounded mean at minute
     * index*10. For example, slot 73 holding 40, 0 and 50 has count 2 and sum 90, giving time 730,
     * raw 90 and average 45.
     */
    private void fillSlotLists(int slotCount, int[] averages, int[] counts, int[] sums, List<Map<String, Float>> rawList, List<Map<String, Float>> averageList) {
        for (int index = 0; index < slotCount; index++) {
            if (counts[index] != 0) {
                float rawValue = sums[index];
                int minute = index * 10;
                rawList.add(buildEntry(rawValue, minute, isLateSlot(index)));
                averages[index] = getPositionDoubleUP((double) sums[index] / counts[index]);
                averageList.add(buildEntry(averages[index], minute, isLateSlot(index)));
            }
        }
    }

    private void accumulateValid(int[] counts, int[] sums, int index, int value) {
        if (isNonZero(value)) {
            counts[index]++;
            sums[index] += value;
        }
    }

    private Map<String, Float> buildEntry(float count, int minute, boolean lateSlot) {
        Map<String, Float> map = new HashMap<>();
        // Slots from 132 up (time 1320 and later) get day -1 and the others day 0; the comparators
        // sort on this before time.
        map.put("day", lateSlot ? -1.0f : 0.0f);
        map.put("time", (float) minute);
        map.put("value", count);
        return map;
    }

    private boolean isLateSlot(int index) {
        return index >= 132;
    }

    private boolean isNonZero(int value) {
        return value != 0;
    }

    private void recordValue(int value) {
        // Unlike accumulateValid, this counts zero values too, so the day average and minimum
        // include zeros while slot averages do not.
        count++;
        sum = sum + value;
        if (maxValue < value) {
            maxValue = value;
        }
        if (minValue > value) {
            minValue = value;
        }
    }

    /**
     * 计算集合的最大值 平均值 总平均值
     *
     * @param oneDayList
     */
    @SuppressWarnings("unchecked")
    public void calcOneDayListAverage(List<HRVOriginData> oneDayList) {
        // Calling this again adds to the existing grid, totals and lists, since nothing here
        // resets them.
        int mCount[] = new int[144];//用来存放每10个数据的总的不为零的个数集合
        int mSum[] = new int[144];//用来存放每10个数据的总的和的集合
        int mAverage[] = new int[144];//用来存放每10个数据的平均的集合
        try {
            for (HRVOriginData origin : oneDayList) {
                // Example: a time value of 735 lands in row 73, column 5. A value outside 0 to
                // 1439 throws an index exception that the catch below swallows, which ends the
                // loop but keeps what was already accumulated.
                int posAverage = origin.getmTime().getHMValue();
                int i = posAverage / 10;
                int j = posAverage % 10;
                hrvMatrix[i][j] = origin.getHrvValue();
                recordValue(hrvMatrix[i][j]);
                accumulateValid(mCount, mSum, i, hrvMatrix[i][j]);
            }
        } catch (ConcurrentModificationException exception) {
            exception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs even after an exception, so the lists reflect only the samples processed before it.
        fillSlotLists(144, mAverage, mCount, mSum, tenMinuteRaws, tenMinuteAverages);
        if (0 != count) {
            // Integer division truncates, so a sum of 91 over a count of 2 gives 45.
            average = sum / count;
        }
    }

    /**
     * 获取某一时段内单个点数据详情 的集合
     *
     * @param i 时段索引 (0-143)
     */
    public List<Map<String, Float>> getDetailList(int i) {
        ArrayList<Map<String, Float>> detailList = new ArrayList<Map<String, Float>>();
        if (!detailList.isEmpty()) {
            detailList.clear();
        }
        // Always yields ten entries for slot i, zeros included. i must be 0 to 143, or the row
        // lookup throws.
        for (int j = 0; j < 10; j++) {
            float count = hrvMatrix[i][j];
            int position = i * 10 + j;
            // Here time is the exact position i*10+j. All ten entries share the same day flag, so
            // the sort leaves them in ascending position.
            detailList.add(buildEntry(count, position, isLateSlot(i)));
        }
        if (!detailList.isEmpty()) {
            //排序 根据点位 升序
            Collections.sort(detailList, new DayTimeAscComparator());
        }
        return detailList;
    }

    /**
     * 获取某一天的最大值 最小值 平均值 并存放入数组zero one two
     *
     * @return int[]
     */
    public int[] getOnedayDataArr(int day) {
        // The day argument is not read. The array holds max, min and average from the last
        // calculation.
        int[] dataValues = new int[]{maxValue, minValue, average};

        return dataValues;
    }

    public class DayTimeAscComparator implements Comparator<Map<String, Float>> {

        @SuppressWarnings("unchecked")
        @Override
        public int compare(Map<String, Float> object1, Map<String, Float> object2) {
            // Unboxing throws a NullPointerException if a map lacks day or time, but maps from
            // buildEntry always have both.
            float day1 = object1.get("day");
            float day2 = object2.get("day");

            float time1 = object1.get("time");
            float time2 = object2.get("time");

            if (day1 == day2) {
                return (int) (time1 - time2);//升序排列
            } else {
                // A day difference of -1 puts late slots (day -1) before day 0 entries.
                return (int) (day1 - day2);
            }
        }
    }

    public class DayTimeDescComparator implements Comparator<Map<String, Float>> {

        @SuppressWarnings("unchecked")
        @Override
        public int compare(Map<String, Float> object1, Map<String, Float> object2) {
            float day1 = object1.get("day");
            float day2 = object2.get("day");

            float time1 = object1.get("time");
            float time2 = object2.get("time");

            if (day1 == day2) {
                return (int) (time2 - time1);//降序排列
            } else {
                // Day 0 entries come first with the latest time first, followed by the day -1
                // slots, also in descending order.
                return (int) (day2 - day1);
            }
        }
    }

    /**
     * 四舍五入到一位小数后取整
     *
     * @param value
     */
    public int getPositionDoubleUP(double value) {
        // Rounds half-up to one decimal and then truncates, so 45.96 gives 46 but 45.94 gives 45;
        // only fractions of .95 or more round up.
        double value2 = new BigDecimal(value)
                .setScale(1, RoundingMode.HALF_UP)
                .doubleValue();
        return (int) value2;
    }

    //得到10分钟平均数据
    public List<Map<String, Float>> getTenMinuteData() {
        if (tenMinuteAverages != null && !tenMinuteAverages.isEmpty()) {
            //排序 根据点位 降序
            Collections.sort(tenMinuteAverages, new DayTimeDescComparator());
        }
        return tenMinuteAverages;
    }
}
