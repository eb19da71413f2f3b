package com.evmero.protocol.model.settings;

/** Sedentary reminder: the active window, the idle threshold in minutes and whether it is on. */
public class LongSeatSetting {

    private int startHour;
    private int startMiute;
    private int endHour;
    private int endMinute;
    private int threshold;
    private boolean open;

    public LongSeatSetting(int startHour, int startMiute, int endHour, int endMinute, int threshold, boolean open) {
        this.startHour = startHour;
        this.startMiute = startMiute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.threshold = threshold;
        this.open = open;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMiute() {
        return startMiute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getThreshold() {
        return threshold;
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public String toString() {
        return "LongSeatSetting{" + "startHour=" + startHour + ", " + "startMiute=" + startMiute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "threshold=" + threshold + ", " + "open=" + open + "}";
    }
}
