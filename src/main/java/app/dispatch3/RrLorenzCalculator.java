/*
 * Treats consecutive RR values as points (x = rr[i], y = rr[i + 1]) and keeps only pairs with both
 * values in 300 to 2200. A pair is emitted when more than six pairs, itself included, lie within
 * about 35.4 of it and neither value is at least twice the other. A visited grid makes each
 * distinct pair be examined once. Inputs under 2000 values yield an empty result, and output stops
 * at 9216 points. The static counter p_cur_num is reset on every call and shared by all callers.
 */
package app.dispatch3;

import android.graphics.Color;

import com.evmero.protocol.model.datas.RRLorenzInfo;

/**
 * Builds the points of an RR-interval Lorenz plot.
 */
public abstract class RrLorenzCalculator {

    /**
     * Equals about 35.36, the Euclidean radius used for the neighbour count.
     */
    public static final double threshold = Math.sqrt(2.0) * 10 * 2.5;
    public static final int[] levelLimits = new int[]{1, 2, 4, 4, 4, 6};
    /**
     * Every value but the last is 0, so a point gets level 1 only when its neighbour count exceeds
     * the last limit, 6.
     */
    public static final int[] levelValues = new int[]{0, 0, 0, 0, 0, 0, 1};

    static {
        Color.parseColor("#9900CC");
        Color.parseColor("#8800FF");
        Color.parseColor("#FFA500");
    }

    public static int p_cur_num = 0;

    private static final int maxRR_value = 2200;

    private static final int minRR_value = 300;

    private static final int maxPageNum = 360000;

    public static RRLorenzInfo calculate(int[] dataArr) {
        p_cur_num = 0;
        RRLorenzInfo info = new RRLorenzInfo();
        int length = dataArr.length;
        // A 2201 by 2201 int grid, about 19 MB, allocated on every call and indexed directly by
        // the two RR values.
        int[][] visited = new int[maxRR_value + 1][maxRR_value + 1];
        int[] tempRRData = new int[maxPageNum];
        if (length >= 2000) {
            int copyLength = Math.min(length, maxPageNum);
            System.arraycopy(dataArr, 0, tempRRData, 0, copyLength);

            // Loops to the copied length minus 2, so entries past 360000 are never read.
            for (int i = 0; i < copyLength - 2; ++i) {
                if (tempRRData[i + 1] <= maxRR_value) {
                    if (tempRRData[i] > maxRR_value) {
                        // A value above 2200 followed by an in-range value is shifted down in
                        // place, so 3060 becomes 500; results still outside 300 to 2200 fail the
                        // next check.
                        tempRRData[i] -= 2560;
                    }

                    if (tempRRData[i] >= minRR_value && tempRRData[i] <= maxRR_value && tempRRData[i + 1] >= minRR_value && tempRRData[i + 1] <= maxRR_value && visited[tempRRData[i]][tempRRData[i + 1]] != 1) {
                        int neighbourCount = 0;

                        // count the points lying within the threshold distance
                        for (int j = 0; j < copyLength - 2; ++j) {
                            // The point itself is counted at j == i with distance 0.
                            if (Math.sqrt(Math.pow((double) ((float) tempRRData[i] - tempRRData[j]), 2.0D) + Math.pow((double) ((float) tempRRData[i + 1] - tempRRData[j + 1]), 2.0D)) <= threshold) {
                                ++neighbourCount;
                                // Counting stops past 6 because only whether the count exceeds 6
                                // matters.
                                if (neighbourCount > levelLimits[levelLimits.length - 1]) {
                                    break;
                                }
                            }
                        }

                        int level;
                        if (neighbourCount <= levelLimits[0]) {
                            level = levelValues[0];
                        } else if (neighbourCount <= levelLimits[1]) {
                            level = levelValues[1];
                        } else if (neighbourCount <= levelLimits[2]) {
                            level = levelValues[2];
                        } else if (neighbourCount <= levelLimits[3]) {
                            level = levelValues[3];
                        } else if (neighbourCount <= levelLimits[4]) {
                            level = levelValues[4];
                        } else if (neighbourCount <= levelLimits[5]) {
                            level = levelValues[5];
                        } else {
                            level = levelValues[6];
                        }

                        boolean ratioHigh;
                        boolean ratioLow;
                        ratioHigh = (float) tempRRData[i] / (float) (tempRRData[i + 1] * 1.0D) >= 2;
                        ratioLow = (float) tempRRData[i] / (float) (tempRRData[i + 1] * 1.0D) <= 0.5D;
                        // Pairs with x / y at least 2 or at most 0.5 are dropped, so 1000 and 450,
                        // at about 2.22, are dropped.
                        if (ratioHigh || ratioLow) {
                            if (level == 1) {
                                level = 0;
                            }
                        }

                        if (level != 0 && visited[tempRRData[i]][tempRRData[i + 1]] == 0) {
                            // Reaching the cap returns the points collected so far.
                            if (p_cur_num >= 9216) {
                                return info;
                            }

                            info.rrLorenzX.add(tempRRData[i]);
                            info.rrLorenzY.add(tempRRData[i + 1]);
                            ++p_cur_num;
                        }

                        // A pair is marked even when it is not emitted, so a repeated pair is
                        // never rechecked.
                        visited[tempRRData[i]][tempRRData[i + 1]] = 1;
                    }
                }
            }
        }

        return info;
    }
}
