package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * One sleep record of the YC watch: its span, the totals and counts of each stage, and its segments.
 */
public class YCSleepData {
    private long startTime;
    private long endTime;
    private int deepSleepCount;
    private int lightSleepCount;
    private int wakeCount;
    private int deepSleepTotal;
    private int lightSleepTotal;
    private int rapidEyeMovementTotal;
    private int wakeDuration;
    private List<YCSleepInfo> sleepData;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getDeepSleepCount() {
        return deepSleepCount;
    }

    public int getLightSleepCount() {
        return lightSleepCount;
    }

    public int getWakeCount() {
        return wakeCount;
    }

    public int getDeepSleepTotal() {
        return deepSleepTotal;
    }

    public int getLightSleepTotal() {
        return lightSleepTotal;
    }

    public int getRapidEyeMovementTotal() {
        return rapidEyeMovementTotal;
    }

    public int getWakeDuration() {
        return wakeDuration;
    }

    public List<YCSleepInfo> getSleepData() {
        return sleepData;
    }

    @Override
    public String toString() {
        return "YCSleepData{" + "startTime=" + startTime + ", " + "endTime=" + endTime + ", " + "deepSleepCount=" + deepSleepCount + ", " + "lightSleepCount=" + lightSleepCount + ", " + "wakeCount=" + wakeCount + ", " + "deepSleepTotal=" + deepSleepTotal + ", " + "lightSleepTotal=" + lightSleepTotal + ", " + "rapidEyeMovementTotal=" + rapidEyeMovementTotal + ", " + "wakeDuration=" + wakeDuration + ", " + "sleepData=" + sleepData + "}";
    }

    /** One sleep segment: its start, its length in seconds and its sleep type. */
    public static class YCSleepInfo {
        private long sleepStartTime;
        private int sleepLen;
        private int sleepType;

        public long getSleepStartTime() {
            return sleepStartTime;
        }

        public int getSleepLen() {
            return sleepLen;
        }

        public int getSleepType() {
            return sleepType;
        }

        @Override
        public String toString() {
            return "YCSleepInfo{sleepStartTime=" + sleepStartTime + ", sleepLen=" + sleepLen + ", sleepType=" + sleepType + "}";
        }
    }
}
