// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

public class SettingTimeBean {
    private int hour;
    private int minuter;

    public SettingTimeBean() {
    }

    public SettingTimeBean(int hour, int minuter) {
        this.hour = hour;
        this.minuter = minuter;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinuter() {
        return minuter;
    }

    public void setMinuter(int minuter) {
        this.minuter = minuter;
    }
}
