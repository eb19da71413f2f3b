package com.evmero.protocol.model.datas;

/** A blood pressure reading during a measurement: high and low pressure, progress (100 done) and whether progress is reported. */
public class BpData {

    private int highPressure;
    private int lowPressure;
    private int progress;
    private boolean haveProgress;
    private com.evmero.protocol.model.enums.EBPDetectStatus status = com.evmero.protocol.model.enums.EBPDetectStatus.STATE_BP_NORMAL;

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

    /** Whether the watch was free to measure (STATE_BP_BUSY while another measurement runs). */
    public com.evmero.protocol.model.enums.EBPDetectStatus getStatus() {
        return status;
    }

    public void setStatus(com.evmero.protocol.model.enums.EBPDetectStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BpData{" + "highPressure=" + highPressure + ", " + "lowPressure=" + lowPressure + ", " + "progress=" + progress + ", " + "haveProgress=" + haveProgress + "}";
    }
}
