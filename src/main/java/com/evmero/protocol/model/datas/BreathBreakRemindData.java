package com.evmero.protocol.model.datas;

/** Breathing pause reminder as the watch reports it: status, window, remind time, lowest SpO2, default remind time and open status. */
public class BreathBreakRemindData {

    private com.evmero.protocol.model.enums.ESBBRStatus ESBBRStatus;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int remindTime;
    private int minOxygen;
    private int remindTimeDefault;
    private int openStatus;

    public BreathBreakRemindData() {
    }

    public com.evmero.protocol.model.enums.ESBBRStatus getESBBRStatus() {
        return ESBBRStatus;
    }

    public void setESBBRStatus(com.evmero.protocol.model.enums.ESBBRStatus ESBBRStatus) {
        this.ESBBRStatus = ESBBRStatus;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public int getMinOxygen() {
        return minOxygen;
    }

    public void setMinOxygen(int minOxygen) {
        this.minOxygen = minOxygen;
    }

    public int getRemindTimeDefault() {
        return remindTimeDefault;
    }

    public void setRemindTimeDefault(int remindTimeDefault) {
        this.remindTimeDefault = remindTimeDefault;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    @Override
    public String toString() {
        return "BreathBreakRemindData{" + "ESBBRStatus=" + ESBBRStatus + ", " + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "remindTime=" + remindTime + ", " + "minOxygen=" + minOxygen + ", " + "remindTimeDefault=" + remindTimeDefault + ", " + "openStatus=" + openStatus + "}";
    }
}
