package com.evmero.protocol.model.datas;

/** Breathing-rate measurement state: function and device state, progress and value. */
public class BreathData {

    private int functionState;
    private int deviceState;
    private int progressValue;
    private int value;

    public BreathData() {
    }

    public int getFunctionState() {
        return functionState;
    }

    public void setFunctionState(int functionState) {
        this.functionState = functionState;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BreathData{" + "functionState=" + functionState + ", " + "deviceState=" + deviceState + ", " + "progressValue=" + progressValue + ", " + "value=" + value + "}";
    }
}
