package com.evmero.protocol.model.datas;

/** A blood pressure reading during a measurement: high and low pressure, progress (100 done) and whether progress is reported. */
public class BpData {

    private int highPressure;
    private int lowPressure;
    private int progress;
    private boolean haveProgress;

    public BpData() {
    }

    public int getHighPressure() {
        return highPressure;
    }

    public void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    public int getLowPressure() {
        return lowPressure;
    }

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isHaveProgress() {
        return haveProgress;
    }

    public void setHaveProgress(boolean haveProgress) {
        this.haveProgress = haveProgress;
    }

    @Override
    public String toString() {
        return "BpData{" + "highPressure=" + highPressure + ", " + "lowPressure=" + lowPressure + ", " + "progress=" + progress + ", " + "haveProgress=" + haveProgress + "}";
    }
}
