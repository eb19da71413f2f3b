package com.evmero.protocol.model.settings;

/**
 * One alarm of the multi-alarm list, kept per watch: the watch address and alarm id (their join is
 * the MAFlag key the saved JSON uses), the time, the weekly repeat mask, the one-off date when it
 * does not repeat, the scene icon and whether it is on. The plain-text twin is TextAlarm2Setting.
 */
public class Alarm2Setting {
    public String bluetoothAddress;
    public int alarmId;
    public int alarmHour;
    public int alarmMinute;
    public boolean isOpen;
    /** Seven flags, Monday first; all "0" means a one-off alarm on unRepeatDate. */
    public String repeatStatus = "0000000";
    public int scene;
    public String unRepeatDate = "0000-00-00";
    public String mAFlag;

    public String getMAFlag() {
        return mAFlag;
    }

    public void setMAFlag(String mAFlag) {
        this.mAFlag = mAFlag;
    }

    @Override
    public String toString() {
        return "Alarm2Setting{bluetoothAddress=" + bluetoothAddress + ", alarmId=" + alarmId
                + ", alarmHour=" + alarmHour + ", alarmMinute=" + alarmMinute + ", isOpen=" + isOpen
                + ", repeatStatus=" + repeatStatus + ", scene=" + scene + ", unRepeatDate=" + unRepeatDate
                + ", mAFlag=" + mAFlag + "}";
    }
}
