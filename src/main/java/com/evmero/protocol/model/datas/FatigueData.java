package com.evmero.protocol.model.datas;

/** Fatigue measurement state: device state, fatigue status, progress and value. */
public class FatigueData {

    private com.evmero.protocol.model.enums.EDeviceStatus deviceState;
    private com.evmero.protocol.model.enums.EFatigueStatus fatigueState;
    private int progress;
    private int value;

    public FatigueData() {
    }

    public com.evmero.protocol.model.enums.EDeviceStatus getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(com.evmero.protocol.model.enums.EDeviceStatus deviceState) {
        this.deviceState = deviceState;
    }

    public com.evmero.protocol.model.enums.EFatigueStatus getFatigueState() {
        return fatigueState;
    }

    public void setFatigueState(com.evmero.protocol.model.enums.EFatigueStatus fatigueState) {
        this.fatigueState = fatigueState;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "FatigueData{" + "deviceState=" + deviceState + ", " + "fatigueState=" + fatigueState + ", " + "progress=" + progress + ", " + "value=" + value + "}";
    }
}
