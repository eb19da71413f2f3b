package com.evmero.protocol.model.datas;

/**
 * The multi-diagnosis form of an ECG result (watches that report it): the detections and signals
 * of the measurement with the heart, HRV, QRS/QT/ST values and the risk scores the watch
 * computed.
 */
public class EcgDiagnosis {
    private int angioscleroticRisk;
    private int chdRisk;
    private int[] detectBreath;
    private int[] detectHeart;
    private int[] detectHrv;
    private int[] detectQT;
    private int[] diagnosis8;
    private int diseaseRisk;
    private int diseaseRmssd;
    private int diseaseSdnn;
    private int duration;
    private int fatigueIndex;
    private int[] filterSignals;
    private int frequency;
    private int heartRate;
    private int hrv;
    private int id;
    private int leadOffType;
    private int myocarditisRisk;
    private int[] powers;
    private int pressureIndex;
    private int pwvMeanVal;
    private int qrsAmp;
    private int qrsTime;
    private int qtTime;
    private int respRate;
    private int[] risk32;
    private int stMeanAmp;
    private boolean success;
    private TimeData timeBean;
    private int type;

    public int getAngioscleroticRisk() {
        return angioscleroticRisk;
    }

    public void setAngioscleroticRisk(int angioscleroticRisk) {
        this.angioscleroticRisk = angioscleroticRisk;
    }

    public int getChdRisk() {
        return chdRisk;
    }

    public void setChdRisk(int chdRisk) {
        this.chdRisk = chdRisk;
    }

    public int[] getDetectBreath() {
        return detectBreath;
    }

    public void setDetectBreath(int[] detectBreath) {
        this.detectBreath = detectBreath;
    }

    public int[] getDetectHeart() {
        return detectHeart;
    }

    public void setDetectHeart(int[] detectHeart) {
        this.detectHeart = detectHeart;
    }

    public int[] getDetectHrv() {
        return detectHrv;
    }

    public void setDetectHrv(int[] detectHrv) {
        this.detectHrv = detectHrv;
    }

    public int[] getDetectQT() {
        return detectQT;
    }

    public void setDetectQT(int[] detectQT) {
        this.detectQT = detectQT;
    }

    public int[] getDiagnosis8() {
        return diagnosis8;
    }

    public void setDiagnosis8(int[] diagnosis8) {
        this.diagnosis8 = diagnosis8;
    }

    public int getDiseaseRisk() {
        return diseaseRisk;
    }

    public void setDiseaseRisk(int diseaseRisk) {
        this.diseaseRisk = diseaseRisk;
    }

    public int getDiseaseRmssd() {
        return diseaseRmssd;
    }

    public void setDiseaseRmssd(int diseaseRmssd) {
        this.diseaseRmssd = diseaseRmssd;
    }

    public int getDiseaseSdnn() {
        return diseaseSdnn;
    }

    public void setDiseaseSdnn(int diseaseSdnn) {
        this.diseaseSdnn = diseaseSdnn;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFatigueIndex() {
        return fatigueIndex;
    }

    public void setFatigueIndex(int fatigueIndex) {
        this.fatigueIndex = fatigueIndex;
    }

    public int[] getFilterSignals() {
        return filterSignals;
    }

    public void setFilterSignals(int[] filterSignals) {
        this.filterSignals = filterSignals;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLeadOffType() {
        return leadOffType;
    }

    public void setLeadOffType(int leadOffType) {
        this.leadOffType = leadOffType;
    }

    public int getMyocarditisRisk() {
        return myocarditisRisk;
    }

    public void setMyocarditisRisk(int myocarditisRisk) {
        this.myocarditisRisk = myocarditisRisk;
    }

    public int[] getPowers() {
        return powers;
    }

    public void setPowers(int[] powers) {
        this.powers = powers;
    }

    public int getPressureIndex() {
        return pressureIndex;
    }

    public void setPressureIndex(int pressureIndex) {
        this.pressureIndex = pressureIndex;
    }

    public int getPwvMeanVal() {
        return pwvMeanVal;
    }

    public void setPwvMeanVal(int pwvMeanVal) {
        this.pwvMeanVal = pwvMeanVal;
    }

    public int getQrsAmp() {
        return qrsAmp;
    }

    public void setQrsAmp(int qrsAmp) {
        this.qrsAmp = qrsAmp;
    }

    public int getQrsTime() {
        return qrsTime;
    }

    public void setQrsTime(int qrsTime) {
        this.qrsTime = qrsTime;
    }

    public int getQtTime() {
        return qtTime;
    }

    public void setQtTime(int qtTime) {
        this.qtTime = qtTime;
    }

    public int getRespRate() {
        return respRate;
    }

    public void setRespRate(int respRate) {
        this.respRate = respRate;
    }

    public int[] getRisk32() {
        return risk32;
    }

    public void setRisk32(int[] risk32) {
        this.risk32 = risk32;
    }

    public int getStMeanAmp() {
        return stMeanAmp;
    }

    public void setStMeanAmp(int stMeanAmp) {
        this.stMeanAmp = stMeanAmp;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "EcgDiagnosis{" + "angioscleroticRisk=" + angioscleroticRisk + ", " + "chdRisk=" + chdRisk + ", " + "detectBreath=" + java.util.Arrays.toString(detectBreath) + ", " + "detectHeart=" + java.util.Arrays.toString(detectHeart) + ", " + "detectHrv=" + java.util.Arrays.toString(detectHrv) + ", " + "detectQT=" + java.util.Arrays.toString(detectQT) + ", " + "diagnosis8=" + java.util.Arrays.toString(diagnosis8) + ", " + "diseaseRisk=" + diseaseRisk + ", " + "diseaseRmssd=" + diseaseRmssd + ", " + "diseaseSdnn=" + diseaseSdnn + ", " + "duration=" + duration + ", " + "fatigueIndex=" + fatigueIndex + ", " + "filterSignals=" + java.util.Arrays.toString(filterSignals) + ", " + "frequency=" + frequency + ", " + "heartRate=" + heartRate + ", " + "hrv=" + hrv + ", " + "id=" + id + ", " + "leadOffType=" + leadOffType + ", " + "myocarditisRisk=" + myocarditisRisk + ", " + "powers=" + java.util.Arrays.toString(powers) + ", " + "pressureIndex=" + pressureIndex + ", " + "pwvMeanVal=" + pwvMeanVal + ", " + "qrsAmp=" + qrsAmp + ", " + "qrsTime=" + qrsTime + ", " + "qtTime=" + qtTime + ", " + "respRate=" + respRate + ", " + "risk32=" + java.util.Arrays.toString(risk32) + ", " + "stMeanAmp=" + stMeanAmp + ", " + "success=" + success + ", " + "timeBean=" + timeBean + ", " + "type=" + type + "}";
    }
}
