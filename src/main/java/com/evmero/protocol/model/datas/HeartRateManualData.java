package com.evmero.protocol.model.datas;

/** A heart-rate reading taken by hand on the watch: its time and values. */
public class HeartRateManualData {
    private int[] rate;
    private int timeStamp;
    private int version;

    public int[] getRate() {
        return rate;
    }

    public void setRate(int[] rate) {
        this.rate = rate;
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
        return "HeartRateManualData{" + "rate=" + java.util.Arrays.toString(rate) + ", " + "timeStamp=" + timeStamp + ", " + "version=" + version + "}";
    }
}
