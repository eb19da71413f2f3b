package com.evmero.protocol.model.settings;

/** One of the three simple alarms: its time in minutes since midnight and whether it is on. */
public class AlarmSetting {

    private int alarmTime;
    private boolean open;

    public AlarmSetting(int alarmTime, boolean open) {
        this.alarmTime = alarmTime;
        this.open = open;
    }

    public int getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "AlarmSetting{" + "alarmTime=" + alarmTime + ", " + "open=" + open + "}";
    }
}
