package com.evmero.protocol.model.datas;

/** Blood pressure calibration as the watch reports it: status, mode, high and low values, angio adjustment and its progress. */
public class BpSettingData {

    private com.evmero.protocol.model.enums.EBPStatus status;
    private com.evmero.protocol.model.enums.EBPDetectModel model;
    private int highPressure;
    private int lowPressure;
    private boolean angioAdjuster;
    private int angioAdjusterProgress;

    public BpSettingData() {
    }

    public BpSettingData(com.evmero.protocol.model.enums.EBPStatus status, com.evmero.protocol.model.enums.EBPDetectModel model,
                         int highPressure, int lowPressure) {
        this.status = status;
        this.model = model;
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
    }

    public com.evmero.protocol.model.enums.EBPStatus getStatus() {
        return status;
    }

    public void setStatus(com.evmero.protocol.model.enums.EBPStatus status) {
        this.status = status;
    }

    public com.evmero.protocol.model.enums.EBPDetectModel getModel() {
        return model;
    }

    public void setModel(com.evmero.protocol.model.enums.EBPDetectModel model) {
        this.model = model;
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

    public boolean isAngioAdjuster() {
        return angioAdjuster;
    }

    public void setAngioAdjuster(boolean angioAdjuster) {
        this.angioAdjuster = angioAdjuster;
    }

    public int getAngioAdjusterProgress() {
        return angioAdjusterProgress;
    }

    public void setAngioAdjusterProgress(int angioAdjusterProgress) {
        this.angioAdjusterProgress = angioAdjusterProgress;
    }

    @Override
    public String toString() {
        return "BpSettingData{" + "status=" + status + ", " + "model=" + model + ", " + "highPressure=" + highPressure + ", " + "lowPressure=" + lowPressure + ", " + "angioAdjuster=" + angioAdjuster + ", " + "angioAdjusterProgress=" + angioAdjusterProgress + "}";
    }
}
