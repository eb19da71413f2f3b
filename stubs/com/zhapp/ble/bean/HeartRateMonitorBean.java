// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

public class HeartRateMonitorBean {
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Alarms for a high heart rate at rest and in sport, with their thresholds in bpm. */
    private boolean warning;
    private int warningValue;
    private boolean sportWarning;
    private int sportWarningValue;

    public boolean isWarning() {
        return warning;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }

    public int getWarningValue() {
        return warningValue;
    }

    public void setWarningValue(int warningValue) {
        this.warningValue = warningValue;
    }

    public boolean isSportWarning() {
        return sportWarning;
    }

    public void setSportWarning(boolean sportWarning) {
        this.sportWarning = sportWarning;
    }

    public int getSportWarningValue() {
        return sportWarningValue;
    }

    public void setSportWarningValue(int sportWarningValue) {
        this.sportWarningValue = sportWarningValue;
    }
}
