/*
 * Mutable holder for an activity reminder: an on/off flag plus period, steps and a start and end
 * hour, each kept as a signed byte. The no-arg constructor leaves enable false and every byte at
 * 0.
 */
package com.dravelio.ble.conn.bean;

public class CRPActivityReminderInfo {
    private boolean enable;
    /**
     * As a signed Java byte, each of these fields holds only -128 to 127. A larger int needs a
     * cast and wraps around; for example, (byte) 200 reads back as -56, so a steps value above 127
     * cannot be stored as written.
     */
    private byte period;
    private byte steps;
    private byte startHour;
    private byte endHour;

    public CRPActivityReminderInfo() {
    }

    public CRPActivityReminderInfo(boolean enable, byte period, byte steps, byte startHour, byte endHour) {
        this.enable = enable;
        this.period = period;
        this.steps = steps;
        this.startHour = startHour;
        this.endHour = endHour;
    }

    public byte getEndHour() {
        return endHour;
    }

    public byte getPeriod() {
        return period;
    }

    public byte getStartHour() {
        return startHour;
    }

    public byte getSteps() {
        return steps;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEndHour(byte endHour) {
        this.endHour = endHour;
    }

    public void setPeriod(byte period) {
        this.period = period;
    }

    public void setStartHour(byte startHour) {
        this.startHour = startHour;
    }

    public void setSteps(byte steps) {
        this.steps = steps;
    }

    @Override
    public String toString() {
        return "CRPActivityReminderInfo{" +
                "enable=" + enable +
                ", period=" + period +
                ", steps=" + steps +
                ", startHour=" + startHour +
                ", endHour=" + endHour +
                '}';
    }
}
