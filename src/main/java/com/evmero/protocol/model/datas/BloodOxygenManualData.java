package com.evmero.protocol.model.datas;

/** A blood-oxygen reading taken by hand on the watch: its time and values. */
public class BloodOxygenManualData {
    private int[] oxygen;
    private int timeStamp;
    private int version;

    public int[] getOxygen() {
        return oxygen;
    }

    public void setOxygen(int[] oxygen) {
        this.oxygen = oxygen;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "BloodOxygenManualData{" + "oxygen=" + java.util.Arrays.toString(oxygen) + ", " + "timeStamp=" + timeStamp + ", " + "version=" + version + "}";
    }
}
