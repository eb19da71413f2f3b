package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EECGResultType;

/**
 * An ECG measurement as the watch reports it: its time and length, the sampling and drawing
 * frequencies, the average heart rate, HRV, QT and breathing rate, the per-second detections, the
 * signals, and the diagnosis.
 */
public class EcgDetectResult {
    private int aveHeart;
    private int aveHrv;
    private int aveQT;
    private int aveResRate;
    private int[] detectBreath;
    private int[] detectHeart;
    private int[] detectHrv;
    private int[] detectQT;
    private int drawfrequency;
    private int duration;
    private int[] filterSignals;
    private int frequency;
    private int id;
    private int leadSign;
    private int[] originSign;
    private int[] powers;
    private int progress;
    private int[] result8;
    private int[] diseaseResult;
    private boolean success;
    private TimeData timeBean;
    private EECGResultType type;

    public int getAveHeart() {
        return aveHeart;
    }

    public void setAveHeart(int aveHeart) {
        this.aveHeart = aveHeart;
    }

    public int getAveHrv() {
        return aveHrv;
    }

    public void setAveHrv(int aveHrv) {
        this.aveHrv = aveHrv;
    }

    public int getAveQT() {
        return aveQT;
    }

    public void setAveQT(int aveQT) {
        this.aveQT = aveQT;
    }

    public int getAveResRate() {
        return aveResRate;
    }

    public void setAveResRate(int aveResRate) {
        this.aveResRate = aveResRate;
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

    public int getDrawfrequency() {
        return drawfrequency;
    }

    public void setDrawfrequency(int drawfrequency) {
        this.drawfrequency = drawfrequency;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLeadSign() {
        return leadSign;
    }

    public void setLeadSign(int leadSign) {
        this.leadSign = leadSign;
    }

    public int[] getOriginSign() {
        return originSign;
    }

    public void setOriginSign(int[] originSign) {
        this.originSign = originSign;
    }

    public int[] getPowers() {
        return powers;
    }

    public void setPowers(int[] powers) {
        this.powers = powers;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int[] getResult8() {
        return result8;
    }

    public void setDiseaseResult(int[] diseaseResult) {
        this.diseaseResult = diseaseResult;
    }

    public void setResult8(int[] result8) {
        this.result8 = result8;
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

    public EECGResultType getType() {
        return type;
    }

    public void setType(EECGResultType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "EcgDetectResult{" + "aveHeart=" + aveHeart + ", " + "aveHrv=" + aveHrv + ", " + "aveQT=" + aveQT + ", " + "aveResRate=" + aveResRate + ", " + "detectBreath=" + java.util.Arrays.toString(detectBreath) + ", " + "detectHeart=" + java.util.Arrays.toString(detectHeart) + ", " + "detectHrv=" + java.util.Arrays.toString(detectHrv) + ", " + "detectQT=" + java.util.Arrays.toString(detectQT) + ", " + "drawfrequency=" + drawfrequency + ", " + "duration=" + duration + ", " + "filterSignals=" + java.util.Arrays.toString(filterSignals) + ", " + "frequency=" + frequency + ", " + "id=" + id + ", " + "leadSign=" + leadSign + ", " + "originSign=" + java.util.Arrays.toString(originSign) + ", " + "powers=" + java.util.Arrays.toString(powers) + ", " + "progress=" + progress + ", " + "result8=" + java.util.Arrays.toString(result8) + ", " + "success=" + success + ", " + "timeBean=" + timeBean + ", " + "type=" + type + "}";
    }
}
