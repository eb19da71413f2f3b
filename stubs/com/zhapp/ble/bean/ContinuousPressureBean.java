// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

import java.util.List;

public class ContinuousPressureBean {
    private String date;
    private int pressureFrequency;
    private List<Integer> pressureData;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPressureFrequency() {
        return pressureFrequency;
    }

    public void setPressureFrequency(int pressureFrequency) {
        this.pressureFrequency = pressureFrequency;
    }

    public List<Integer> getPressureData() {
        return pressureData;
    }

    public void setPressureData(List<Integer> pressureData) {
        this.pressureData = pressureData;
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
