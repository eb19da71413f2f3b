package com.evmero.protocol.model.datas;

/** The settings of an ECG measurement the watch reports when it starts: the ECG type and the sampling frequency (also the one the waveform is drawn at). */
public class EcgDetectInfo {
    private int ecgType;
    private int frequency;
    private int drawFrequency;

    public EcgDetectInfo() {
    }

    public EcgDetectInfo(int ecgType, int frequency) {
        this.ecgType = ecgType;
        this.frequency = frequency;
        this.drawFrequency = frequency;
    }

    public int getEcgType() {
        return ecgType;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getDrawFrequency() {
        return drawFrequency;
    }

    @Override
    public String toString() {
        return "EcgDetectInfo{ecgType=" + ecgType + ", frequency=" + frequency + ", drawFrequency=" + drawFrequency + "}";
    }
}
