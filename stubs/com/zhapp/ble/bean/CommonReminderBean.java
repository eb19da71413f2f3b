// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

public class CommonReminderBean {
    private boolean on;
    private SettingTimeBean startTime;
    private SettingTimeBean endTime;

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public SettingTimeBean getStartTime() {
        return startTime;
    }

    public void setStartTime(SettingTimeBean startTime) {
        this.startTime = startTime;
    }

    public SettingTimeBean getEndTime() {
        return endTime;
    }

    public void setEndTime(SettingTimeBean endTime) {
        this.endTime = endTime;
    }

    /** Whether the reminder keeps quiet in the lunch break, and its interval in minutes. */
    private boolean noDisturbInLaunch;
    private int frequency;

    public boolean getNoDisturbInLaunch() {
        return noDisturbInLaunch;
    }

    public void setNoDisturbInLaunch(boolean noDisturbInLaunch) {
        this.noDisturbInLaunch = noDisturbInLaunch;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
}
