// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

public class CRPWaterIntakeInfo {

    public enum WaterIntakeType {
        WATER,
        OTHER
    }
    private int time;
    private int volume;
    private WaterIntakeType type;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public WaterIntakeType getType() {
        return type;
    }

    public void setType(WaterIntakeType type) {
        this.type = type;
    }
}
