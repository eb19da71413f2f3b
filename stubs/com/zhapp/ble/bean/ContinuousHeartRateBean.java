// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

import java.util.List;

public class ContinuousHeartRateBean {
    private String date;
    private int continuousHeartRateFrequency;
    private List<Integer> heartRateData;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getContinuousHeartRateFrequency() {
        return continuousHeartRateFrequency;
    }

    public void setContinuousHeartRateFrequency(int continuousHeartRateFrequency) {
        this.continuousHeartRateFrequency = continuousHeartRateFrequency;
    }

    public List<Integer> getHeartRateData() {
        return heartRateData;
    }

    public void setHeartRateData(List<Integer> heartRateData) {
        this.heartRateData = heartRateData;
    }

    /** When the first sample was taken, in ms since 1970. */
    private long fileTime;

    public long getFileTime() {
        return fileTime;
    }

    public void setFileTime(long fileTime) {
        this.fileTime = fileTime;
    }
}
