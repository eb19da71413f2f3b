package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel;

/** A blood-glucose reading taken by hand on the watch: its time, value and risk level. */
public class BloodGlucoseManualData {
    private int bloodGlucoseValue;
    private EBloodGlucoseRiskLevel risk;
    private int timeStamp;
    private int version;

    public int getBloodGlucoseValue() {
        return bloodGlucoseValue;
    }

    public void setBloodGlucoseValue(int bloodGlucoseValue) {
        this.bloodGlucoseValue = bloodGlucoseValue;
    }

    public EBloodGlucoseRiskLevel getRisk() {
        return risk;
    }

    public void setRisk(EBloodGlucoseRiskLevel risk) {
        this.risk = risk;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "BloodGlucoseManualData{" + "bloodGlucoseValue=" + bloodGlucoseValue + ", " + "risk=" + risk + ", " + "timeStamp=" + timeStamp + ", " + "version=" + version + "}";
    }
}
