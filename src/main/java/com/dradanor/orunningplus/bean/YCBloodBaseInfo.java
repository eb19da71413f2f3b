package com.dradanor.orunningplus.bean;

/**
 * One blood-pressure reading of the YC watch: its start time, systolic and diastolic values.
 */
public class YCBloodBaseInfo {
    private long bloodStartTime;
    private int bloodSBP;
    private int bloodDBP;

    public long getBloodStartTime() {
        return bloodStartTime;
    }

    public int getBloodSBP() {
        return bloodSBP;
    }

    public int getBloodDBP() {
        return bloodDBP;
    }

    @Override
    public String toString() {
        return "YCBloodBaseInfo{" + "bloodStartTime=" + bloodStartTime + ", " + "bloodSBP=" + bloodSBP + ", " + "bloodDBP=" + bloodDBP + "}";
    }
}
