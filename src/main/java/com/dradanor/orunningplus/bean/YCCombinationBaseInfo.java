package com.dradanor.orunningplus.bean;

/**
 * One combined-data record of the YC watch: its start time and blood-oxygen value.
 */
public class YCCombinationBaseInfo {
    private long startTime;
    private int ooValue;

    public long getStartTime() {
        return startTime;
    }

    public int getOoValue() {
        return ooValue;
    }

    @Override
    public String toString() {
        return "YCCombinationBaseInfo{" + "startTime=" + startTime + ", " + "ooValue=" + ooValue + "}";
    }
}
