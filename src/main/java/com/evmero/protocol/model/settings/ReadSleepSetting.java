package com.evmero.protocol.model.settings;

/** Which sleep history to read: the day offset (0 today), whether only that day, and how many days the watch keeps. */
public class ReadSleepSetting {

    private int dayInt;
    private boolean readOneDay;
    private int watchDataDay;

    public ReadSleepSetting(int dayInt, boolean readOneDay, int watchDataDay) {
        this.dayInt = dayInt;
        this.readOneDay = readOneDay;
        this.watchDataDay = watchDataDay;
    }

    public int getDayInt() {
        return dayInt;
    }

    public boolean isReadOneDay() {
        return readOneDay;
    }

    public int getWatchDataDay() {
        return watchDataDay;
    }

    @Override
    public String toString() {
        return "ReadSleepSetting{" + "dayInt=" + dayInt + ", " + "readOneDay=" + readOneDay + ", " + "watchDataDay=" + watchDataDay + "}";
    }
}
