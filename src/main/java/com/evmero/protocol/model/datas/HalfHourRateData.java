package com.evmero.protocol.model.datas;

/** Mean heart rate of one half hour of the watch's origin data, with its ECG and PPG sample counts. */
public class HalfHourRateData {
    private TimeData time;
    private int rateValue;
    private int ecgCount;
    private int ppgCount;

    public HalfHourRateData(TimeData time, int rateValue) {
        this.time = time;
        this.rateValue = rateValue;
    }

    public TimeData getTime() {
        return time;
    }

    public void setTime(TimeData time) {
        this.time = time;
    }

    public int getRateValue() {
        return rateValue;
    }

    public void setRateValue(int rateValue) {
        this.rateValue = rateValue;
    }

    public int getEcgCount() {
        return ecgCount;
    }

    public void setEcgCount(int ecgCount) {
        this.ecgCount = ecgCount;
    }

    public int getPpgCount() {
        return ppgCount;
    }

    public void setPpgCount(int ppgCount) {
        this.ppgCount = ppgCount;
    }

    @Override
    public String toString() {
        return "HalfHourRateData{time=" + time + ", rateValue=" + rateValue + ", ecgCount=" + ecgCount
                + ", ppgCount=" + ppgCount + '}';
    }
}
