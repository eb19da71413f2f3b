/*
 * Extracts rate values from HRV records and turns them into a percentage score. getLorenData sorts
 * the records, decodes each record's rate string, keeps values from 30 to 210 scaled by ten, and
 * averages neighbouring values; getSocre feeds that series to calcSuccessiveDiffScore.
 * getRRDataList applies the same filter but returns the values unscaled and unaveraged. Both
 * extractors reorder the caller's list in place.
 */
package com.evmero.protocol.util;

import androidx.datastore.preferences.protobuf.a_2;

import com.evmero.protocol.model.datas.HRVOriginData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HrvScoreUtil {
    /**
     * 计算HRV评分的方法
     *
     * @param datas HRV数据集合
     * @return HRV评分
     */
    private static int calcSuccessiveDiffScore(double[] datas) {
        // Returns 0 for null, empty or one-element input, since at least one gap is needed.
        if (datas == null || datas.length == 0)
            return 0;
        int length = datas.length - 1;
        if (length == 0)
            return 0;
        double[] subDatas = new double[length];
        for (int i = 0, goodCount = 0; i < length; i++) {
            double gap = Math.abs(datas[i + 1] - datas[i]);
            subDatas[i] = gap;
            // Counts gaps from 7 to 180 inclusive. For example, [600, 610, 900] has gaps 10 and
            // 290, so 1 of 2 gaps is good and the score is 50 after integer division.
            if (gap >= 7 && gap <= 180) {
                goodCount++;
            }
            if (i == length - 1) {
                // The result is returned on the last gap, so the final return is reached only when
                // the loop does not run.
                return (goodCount * 100 / length);
            }
        }
        return 0;
    }

    private static double[] averageAdjacentPairs(double[] datas, int groupeNumber) {
        if (groupeNumber > datas.length)
            return null;
        // With groupeNumber 2 this gives one fewer element than the input. The pair taken is
        // always i and i+1.
        int length = datas.length - groupeNumber + 1;
        double[] averages = new double[length];
        for (int i = 0; i < length; i++) {
            // Truncates both values to int and halves their sum with a shift, so 600 and 615 give
            // 607.
            averages[i] = ((int) datas[i] + (int) datas[i + 1]) >> 1;
        }
        return averages;
    }


    public static int getSocre(List<HRVOriginData> hrvList) {
        double[] rrDatas = getLorenData(hrvList);
        // The gaps are measured between pair averages, not between the raw values.
        return calcSuccessiveDiffScore(rrDatas);
    }

    /**
     * 返回两个数的平均数，也就是散点图中的散点
     */
    public static double[] getLorenData(List<HRVOriginData> hrvList) {
        List<Integer> listRR = new ArrayList<Integer>();
        if (hrvList != null && !hrvList.isEmpty()) {
            // Requires HRVOriginData to be Comparable and reorders the caller's list.
            Collections.sort(hrvList);
            for (int i = 0; i < hrvList.size(); i++) {
                HRVOriginData hrvOriginData = hrvList.get(i);

                String rate = hrvOriginData.getRate();
                int[] hexRates = VpBleByteUtil.stringToIntArr(rate);
                for (int j = 0; j < hexRates.length; j++) {
                    int originRate = hexRates[j];
                    // Values outside 30 to 210 are dropped, and kept ones are multiplied by ten,
                    // so 62 becomes 620.
                    if (originRate >= 30 && originRate <= 210) {
                        listRR.add(originRate * 10);
                    }
                }
            }
        }
        Object[] rrObjects = listRR.toArray();
        if (!listRR.isEmpty())
        {
            double[] rrDatas = new double[rrObjects.length];
            for (int i = 0; i < listRR.size(); i++) {
                rrDatas[i] = listRR.get(i);
            }
            a_2.D("rr data size  == ", rrDatas.length, "Test");
            // A single kept value yields an empty array here.
            double[] newRRdatas = averageAdjacentPairs(rrDatas, 2);
            return newRRdatas;
        }
        return new double[0];
    }

    public static int[] getRRDataList(List<HRVOriginData> hrvList) {
        List<Integer> listRR = new ArrayList<Integer>();
        if (hrvList != null && !hrvList.isEmpty()) {
            Collections.sort(hrvList);
            for (int i = 0; i < hrvList.size(); i++) {
                HRVOriginData hrvOriginData = hrvList.get(i);

                String rate = hrvOriginData.getRate();
                int[] hexRates = VpBleByteUtil.stringToIntArr(rate);
                for (int j = 0; j < hexRates.length; j++) {
                    int originRate = hexRates[j];
                    // Uses the same range filter as getLorenData, but the values stay unscaled.
                    if (originRate >= 30 && originRate <= 210) {
                        listRR.add(originRate);
                    }
                }
            }
        }
        Object[] rrObjects = listRR.toArray();
        if (!listRR.isEmpty()) {
            int[] rrDatas = new int[rrObjects.length];
            for (int i = 0; i < listRR.size(); i++) {
                rrDatas[i] = listRR.get(i);
            }
            a_2.D("rr data size  == ", rrDatas.length, "Test");
            return rrDatas;
        }
        return new int[0];
    }
}
