package com.dravelio.ble.conn.bean;

import java.util.List;

/** Timed heart rates of a day: the values, evenly spaced from the start time (ms). */
public class CRPHeartRateInfo {
    private long startTime;
    private List<Integer> hrList;

    public CRPHeartRateInfo(long startTime, List<Integer> hrList) {
        this.startTime = startTime;
        this.hrList = hrList;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<Integer> getHrList() {
        return hrList;
    }

    @Override
    public String toString() {
        return "CRPHeartRateInfo{startTime=" + startTime + ", hrList=" + hrList + '}';
    }
}
