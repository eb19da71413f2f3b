package com.evmero.protocol.model.datas;

/** One auto-detect record: its time and the high and low values the watch stored. */
public class AutoDetectOriginData {

    private TimeData timeData;
    private int high;
    private int low;

    public AutoDetectOriginData(TimeData timeData, int high, int low) {
        this.timeData = timeData;
        this.high = high;
        this.low = low;
    }

    public TimeData getTimeData() {
        return timeData;
    }

    public int getHigh() {
        return high;
    }

    public int getLow() {
        return low;
    }

    @Override
    public String toString() {
        return "AutoDetectOriginData{timeData=" + timeData + ", high=" + high + ", low=" + low + '}';
    }
}
