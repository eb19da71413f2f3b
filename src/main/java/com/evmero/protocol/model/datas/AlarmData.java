package com.evmero.protocol.model.datas;

/** Alarms read from or set on the watch, with the operation status. */
public class AlarmData {

    private com.evmero.protocol.model.enums.EAalarmStatus status;
    private java.util.ArrayList<com.evmero.protocol.model.settings.AlarmSetting> alarmSettingList;

    public AlarmData() {
    }

    public com.evmero.protocol.model.enums.EAalarmStatus getStatus() {
        return status;
    }

    public void setStatus(com.evmero.protocol.model.enums.EAalarmStatus status) {
        this.status = status;
    }

    public java.util.ArrayList<com.evmero.protocol.model.settings.AlarmSetting> getAlarmSettingList() {
        return alarmSettingList;
    }

    public void setAlarmSettingList(java.util.ArrayList<com.evmero.protocol.model.settings.AlarmSetting> alarmSettingList) {
        this.alarmSettingList = alarmSettingList;
    }

    @Override
    public String toString() {
        return "AlarmData{" + "status=" + status + ", " + "alarmSettingList=" + alarmSettingList + "}";
    }
}
