package com.evmero.protocol.model.settings;

/**
 * A text alarm on the watch (TextAlarmSender): id, time, text, on/off, repeat days as a 7-character
 * binary string ("0000101"; getRepeatIntStatus gives its value), the date of a one-off alarm
 * ("yyyy-MM-dd", "0000-00-00" for none) and a flag "address-id" that tells alarms of devices apart.
 */
public class TextAlarm2Setting {
    public String bluetoothAddress;
    public int alarmId;
    public int alarmHour;
    public int alarmMinute;
    public boolean isOpen;
    public String repeatStatus = "0000000";
    public String unRepeatDate = "0000-00-00";
    public String content;
    public String mAFlag;

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public int getAlarmHour() {
        return alarmHour;
    }

    public void setAlarmHour(int alarmHour) {
        this.alarmHour = alarmHour;
    }

    public int getAlarmMinute() {
        return alarmMinute;
    }

    public void setAlarmMinute(int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRepeatStatus(String repeatStatus) {
        this.repeatStatus = repeatStatus;
    }

    public int getRepeatIntStatus() {
        return Integer.parseInt(repeatStatus, 2);
    }

    public String getUnRepeatDate() {
        return unRepeatDate;
    }

    public void setUnRepeatDate(String unRepeatDate) {
        this.unRepeatDate = unRepeatDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMAFlag() {
        return mAFlag;
    }

    public void setMAFlag(String mAFlag) {
        this.mAFlag = mAFlag;
    }

    @Override
    public String toString() {
        return "TextAlarm2Setting{" + mAFlag + ' ' + alarmHour + ':' + alarmMinute + ", open=" + isOpen
                + ", repeat=" + repeatStatus + ", date=" + unRepeatDate + ", content='" + content + "'}";
    }
}
