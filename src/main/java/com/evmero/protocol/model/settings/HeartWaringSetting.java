package com.evmero.protocol.model.settings;

/**
 * The heart-rate alarm sent to the watch (HealthAlarmCommand.setHeartWaringSetting, head 0xAC): the
 * upper and lower limit in beats per minute and whether the alarm is on.
 */
public class HeartWaringSetting {

    private int heartHigh;
    private int heartLow;
    private boolean open;

    public HeartWaringSetting(int heartHigh, int heartLow, boolean open) {
        this.heartHigh = heartHigh;
        this.heartLow = heartLow;
        this.open = open;
    }

    public int getHeartHigh() {
        return heartHigh;
    }

    public void setHeartHigh(int heartHigh) {
        this.heartHigh = heartHigh;
    }

    public int getHeartLow() {
        return heartLow;
    }

    public void setHeartLow(int heartLow) {
        this.heartLow = heartLow;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "HeartWaringSetting{heartHigh=" + heartHigh + ", heartLow=" + heartLow + ", open=" + open + "}";
    }
}
