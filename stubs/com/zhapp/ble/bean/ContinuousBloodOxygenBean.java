// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

import java.util.List;

public class ContinuousBloodOxygenBean {
    private String date;
    private int bloodOxygenFrequency;
    private List<Integer> bloodOxygenData;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBloodOxygenFrequency() {
        return bloodOxygenFrequency;
    }

    public void setBloodOxygenFrequency(int bloodOxygenFrequency) {
        this.bloodOxygenFrequency = bloodOxygenFrequency;
    }

    public List<Integer> getBloodOxygenData() {
        return bloodOxygenData;
    }

    public void setBloodOxygenData(List<Integer> bloodOxygenData) {
        this.bloodOxygenData = bloodOxygenData;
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
