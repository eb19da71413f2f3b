package com.evmero.protocol.model.settings;

/** Which stored day to read from the watch: day offset (0 today), the packet to start at (1 first), whether only that day, and how many days the watch keeps. */
public class ReadOriginSetting {

    private int day;
    private int position;
    private boolean onlyReadOneDay;
    private int watchday;

    public ReadOriginSetting(int day, int position, boolean onlyReadOneDay, int watchday) {
        this.day = day;
        this.position = position;
        this.onlyReadOneDay = onlyReadOneDay;
        this.watchday = watchday;
    }

    public int getDay() {
        return day;
    }

    public int getPosition() {
        return position;
    }

    public boolean isOnlyReadOneDay() {
        return onlyReadOneDay;
    }

    public int getWatchday() {
        return watchday;
    }

    @Override
    public String toString() {
        return "ReadOriginSetting{" + "day=" + day + ", " + "position=" + position + ", " + "onlyReadOneDay=" + onlyReadOneDay + ", " + "watchday=" + watchday + "}";
    }
}
