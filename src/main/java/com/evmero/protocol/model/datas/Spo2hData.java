package com.evmero.protocol.model.datas;

/** SpO2 measurement state: device state, SpO2 status, whether it is measuring, progress, the SpO2 value and the heart rate. */
public class Spo2hData {

    private com.evmero.protocol.model.enums.EDeviceStatus deviceState;
    private com.evmero.protocol.model.enums.ESPO2HStatus spState;
    private boolean checking;
    private int checkingProgress;
    private int value;
    private int rateValue;

    public Spo2hData() {
    }

    public com.evmero.protocol.model.enums.EDeviceStatus getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(com.evmero.protocol.model.enums.EDeviceStatus deviceState) {
        this.deviceState = deviceState;
    }

    public com.evmero.protocol.model.enums.ESPO2HStatus getSpState() {
        return spState;
    }

    public void setSpState(com.evmero.protocol.model.enums.ESPO2HStatus spState) {
        this.spState = spState;
    }

    public boolean isChecking() {
        return checking;
    }

    public void setChecking(boolean checking) {
        this.checking = checking;
    }

    public int getCheckingProgress() {
        return checkingProgress;
    }

    public void setCheckingProgress(int checkingProgress) {
        this.checkingProgress = checkingProgress;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getRateValue() {
        return rateValue;
    }

    public void setRateValue(int rateValue) {
        this.rateValue = rateValue;
    }

    @Override
    public String toString() {
        return "Spo2hData{" + "deviceState=" + deviceState + ", " + "spState=" + spState + ", " + "checking=" + checking + ", " + "checkingProgress=" + checkingProgress + ", " + "value=" + value + ", " + "rateValue=" + rateValue + "}";
    }
}
