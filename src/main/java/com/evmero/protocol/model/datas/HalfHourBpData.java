package com.evmero.protocol.model.datas;

/** One blood-pressure reading (systolic high, diastolic low) of the half-hour origin data. */
public class HalfHourBpData {
    private TimeData time;
    private int highValue;
    private int lowValue;

    public HalfHourBpData(TimeData time, int highValue, int lowValue) {
        this.time = time;
        this.highValue = highValue;
        this.lowValue = lowValue;
    }

    public TimeData getTime() {
        return time;
    }

    public int getHighValue() {
        return highValue;
    }

    public int getLowValue() {
        return lowValue;
    }

    @Override
    public String toString() {
        return "HalfHourBpData{time=" + time + ", highValue=" + highValue + ", lowValue=" + lowValue + '}';
    }
}
