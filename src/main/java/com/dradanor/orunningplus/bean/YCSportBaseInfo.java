package com.dradanor.orunningplus.bean;

/**
 * One activity record of the YC watch: start time, steps, distance in metres and calories.
 */
public class YCSportBaseInfo {
    private long sportStartTime;
    private int sportStep;
    private int sportDistance;
    private int sportCalorie;

    public long getSportStartTime() {
        return sportStartTime;
    }

    public int getSportStep() {
        return sportStep;
    }

    public int getSportDistance() {
        return sportDistance;
    }

    public int getSportCalorie() {
        return sportCalorie;
    }

    @Override
    public String toString() {
        return "YCSportBaseInfo{" + "sportStartTime=" + sportStartTime + ", " + "sportStep=" + sportStep + ", " + "sportDistance=" + sportDistance + ", " + "sportCalorie=" + sportCalorie + "}";
    }
}
