package com.dradanor.orunningplus.bean;

/**
 * One heart-rate reading of the YC watch: its start time and value.
 */
public class YCHeardBaseInfo {
    private long heartStartTime;
    private int heartValue;

    public long getHeartStartTime() {
        return heartStartTime;
    }

    public int getHeartValue() {
        return heartValue;
    }

    @Override
    public String toString() {
        return "YCHeardBaseInfo{" + "heartStartTime=" + heartStartTime + ", " + "heartValue=" + heartValue + "}";
    }
}
