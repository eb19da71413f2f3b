package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EDeviceStatus;

/**
 * The state of a running ECG measurement, as the watch reports it: whether the electrodes are
 * worn (lead-off flag), the heart and breathing rates so far, the device state, the filter and
 * gain settings, the data type, battery, temperature type and the pwv value. HRV, QTc and the
 * progress are 0 until set.
 */
public class EcgDetectState {
    private int wear;
    private int hr2;
    private int rr1;
    private EDeviceStatus deviceState;
    private int filterType;
    private int lowFrequency;
    private int highFrequency;
    private int potential;
    private int allGain;
    private int leakLsLead;
    private int factor;
    private int dataType;
    private int battery;
    private int tempType;
    private int pecn;
    private int pwv;
    private int hrv;
    private int qtc;
    private int progress;

    public EcgDetectState() {
    }

    public EcgDetectState(int wear, int hr2, int rr1, EDeviceStatus deviceState, int filterType, int lowFrequency,
                          int highFrequency, int potential, int allGain, int leakLsLead, int factor, int dataType,
                          int battery, int tempType, int pecn) {
        this.wear = wear;
        this.hr2 = hr2;
        this.rr1 = rr1;
        this.deviceState = deviceState;
        this.filterType = filterType;
        this.lowFrequency = lowFrequency;
        this.highFrequency = highFrequency;
        this.potential = potential;
        this.allGain = allGain;
        this.leakLsLead = leakLsLead;
        this.factor = factor;
        this.dataType = dataType;
        this.battery = battery;
        this.tempType = tempType;
        this.pecn = pecn;
    }

    public int getWear() {
        return wear;
    }

    public int getHr2() {
        return hr2;
    }

    public int getRr1() {
        return rr1;
    }

    public EDeviceStatus getDeviceState() {
        return deviceState;
    }

    public int getFilterType() {
        return filterType;
    }

    public int getLowFrequency() {
        return lowFrequency;
    }

    public int getHighFrequency() {
        return highFrequency;
    }

    public int getPotential() {
        return potential;
    }

    public int getAllGain() {
        return allGain;
    }

    public int getLeakLsLead() {
        return leakLsLead;
    }

    public int getFactor() {
        return factor;
    }

    public int getDataType() {
        return dataType;
    }

    public int getBattery() {
        return battery;
    }

    public int getTempType() {
        return tempType;
    }

    public int getPecn() {
        return pecn;
    }

    public int getPwv() {
        return pwv;
    }

    public void setPwv(int pwv) {
        this.pwv = pwv;
    }

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public int getQtc() {
        return qtc;
    }

    public void setQtc(int qtc) {
        this.qtc = qtc;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "EcgDetectState{wear=" + wear + ", hr2=" + hr2 + ", rr1=" + rr1 + ", deviceState=" + deviceState
                + ", dataType=" + dataType + ", battery=" + battery + ", pwv=" + pwv + ", hrv=" + hrv + ", qtc=" + qtc
                + ", progress=" + progress + "}";
    }
}
