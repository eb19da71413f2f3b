package com.evmero.protocol.model.datas;

/**
 * One answer of a temperature measurement (TemperatureDetectHandler): the operation byte, the
 * watch's state, the progress in percent, the raw (skin) temperature and the body temperature,
 * both in degrees Celsius.
 */
public class TemptureDetectData {

    private int oprate;
    private int deviceState;
    private int progress;
    private float temptureBase;
    private float tempture;

    public TemptureDetectData(int oprate, int deviceState, int progress, float temptureBase, float tempture) {
        this.oprate = oprate;
        this.deviceState = deviceState;
        this.progress = progress;
        this.temptureBase = temptureBase;
        this.tempture = tempture;
    }

    public int getOprate() {
        return oprate;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public int getProgress() {
        return progress;
    }

    public float getTemptureBase() {
        return temptureBase;
    }

    public float getTempture() {
        return tempture;
    }

    @Override
    public String toString() {
        return "TemptureDetectData{oprate=" + oprate + ", deviceState=" + deviceState + ", progress=" + progress
                + ", temptureBase=" + temptureBase + ", tempture=" + tempture + "}";
    }
}
