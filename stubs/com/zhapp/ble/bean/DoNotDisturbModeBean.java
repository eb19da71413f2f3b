// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

public class DoNotDisturbModeBean {
    private boolean switchOn;
    private SettingTimeBean startTime;
    private SettingTimeBean endTime;

    public boolean isSwitch() {
        return switchOn;
    }

    public void setSwitch(boolean value) {
        switchOn = value;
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

    private boolean smartSwitch;

    public boolean isSmartSwitch() {
        return smartSwitch;
    }

    public void setSmartSwitch(boolean value) {
        smartSwitch = value;
    }
}
