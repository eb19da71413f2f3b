/*
 * Holds a start time, a second long value named rawTime and an int type, all set once by the
 * constructor. There are no setters, so an instance cannot be changed through this class after it
 * is built.
 */
package com.dravelio.ble.conn.bean;

public class CRPHistoryTrainingInfo {

    private long startTime;
    private long rawTime;
    private int type;

    public CRPHistoryTrainingInfo(long startTime, long rawTime, int type) {
        this.startTime = startTime;
        this.rawTime = rawTime;
        this.type = type;
    }

    public long getRawTime() {
        return rawTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CRPHistoryTrainingInfo{" +
                "startTime=" + startTime +
                ", rawTime=" + rawTime +
                ", type=" + type +
                '}';
    }

}
