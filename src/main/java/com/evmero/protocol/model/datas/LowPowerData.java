package com.evmero.protocol.model.datas;

/** Low-power mode state of the watch as its reply gives it, field by field. */
public class LowPowerData {

    private int powerSetting;
    private int bit;
    private int activeRemindTime;
    private int screenRemindTime;
    private int screenTiming;
    private int shockStrength;
    private int shockCount;
    private int timeInterval;

    public LowPowerData(int powerSetting, int bit, int activeRemindTime, int screenRemindTime, int screenTiming, int shockStrength, int shockCount, int timeInterval) {
        this.powerSetting = powerSetting;
        this.bit = bit;
        this.activeRemindTime = activeRemindTime;
        this.screenRemindTime = screenRemindTime;
        this.screenTiming = screenTiming;
        this.shockStrength = shockStrength;
        this.shockCount = shockCount;
        this.timeInterval = timeInterval;
    }

    public int getPowerSetting() {
        return powerSetting;
    }

    public int getBit() {
        return bit;
    }

    public int getActiveRemindTime() {
        return activeRemindTime;
    }

    public int getScreenRemindTime() {
        return screenRemindTime;
    }

    public int getScreenTiming() {
        return screenTiming;
    }

    public int getShockStrength() {
        return shockStrength;
    }

    public int getShockCount() {
        return shockCount;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    @Override
    public String toString() {
        return "LowPowerData{" + "powerSetting=" + powerSetting + ", " + "bit=" + bit + ", " + "activeRemindTime=" + activeRemindTime + ", " + "screenRemindTime=" + screenRemindTime + ", " + "screenTiming=" + screenTiming + ", " + "shockStrength=" + shockStrength + ", " + "shockCount=" + shockCount + ", " + "timeInterval=" + timeInterval + "}";
    }
}
