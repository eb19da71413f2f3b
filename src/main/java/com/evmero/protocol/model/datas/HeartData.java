package com.evmero.protocol.model.datas;

/** A heart-rate reading during a measurement: the measuring state and the value (bpm). */
public class HeartData {

    private com.evmero.protocol.model.enums.EHeartStatus heartStatus;
    private int data;

    public HeartData() {
    }

    public com.evmero.protocol.model.enums.EHeartStatus getHeartStatus() {
        return heartStatus;
    }

    public void setHeartStatus(com.evmero.protocol.model.enums.EHeartStatus heartStatus) {
        this.heartStatus = heartStatus;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HeartData{" + "heartStatus=" + heartStatus + ", " + "data=" + data + "}";
    }
}
