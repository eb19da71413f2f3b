package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EHeartWaringStatus;

/**
 * The watch's heart-rate alarm: on or off, its high and low limits, and the status of the last
 * setting.
 */
public class HeartWaringData {
    private int heartHigh;
    private int heartLow;
    private boolean open;
    private EHeartWaringStatus status;

    public int getHeartHigh() {
        return heartHigh;
    }

    public void setHeartHigh(int heartHigh) {
        this.heartHigh = heartHigh;
    }

    public int getHeartLow() {
        return heartLow;
    }

    public void setHeartLow(int heartLow) {
        this.heartLow = heartLow;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public EHeartWaringStatus getStatus() {
        return status;
    }

    public void setStatus(EHeartWaringStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "HeartWaringData{" + "heartHigh=" + heartHigh + ", " + "heartLow=" + heartLow + ", " + "open=" + open + ", " + "status=" + status + "}";
    }
}
