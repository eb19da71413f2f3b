package com.evmero.protocol.model.datas;

/**
 * One minute of the watch's blood-oxygen origin data (Spo2hOriginReader, OriginDataReader): day and time,
 * oxygen, and with the detailed format heart rate, sport, apnea and hypoxia results, cardiac load, heart-rate
 * variation, steps, respiration rate and the temperature check; plus the packet counters of the transfer.
 * The order of the detailed values in the long constructor is that of the readers' setters.
 */
public class Spo2hOriginData {
    private String date;
    private TimeData mTime;
    private int heartValue;
    private int sportValue;
    private int oxygenValue;
    private int apneaResult;
    private int isHypoxia;
    private int hypoxiaTime;
    private int hypopnea;
    private int cardiacLoad;
    private int hRVariation;
    private int stepValue;
    private int respirationRate;
    private int temp1;
    private int allPackNumner;
    private int currentPackNumber;

    public Spo2hOriginData() {
    }

    public Spo2hOriginData(String date, TimeData mTime, int oxygenValue, int allPackNumner, int currentPackNumber) {
        this.date = date;
        this.mTime = mTime;
        this.oxygenValue = oxygenValue;
        this.allPackNumner = allPackNumner;
        this.currentPackNumber = currentPackNumber;
    }

    public Spo2hOriginData(String date, TimeData mTime, int heartValue, int sportValue, int oxygenValue, int apneaResult,
                           int isHypoxia, int hypoxiaTime, int hypopnea, int cardiacLoad, int hRVariation, int stepValue,
                           int respirationRate, int temp1, int allPackNumner, int currentPackNumber) {
        this(date, mTime, oxygenValue, allPackNumner, currentPackNumber);
        this.heartValue = heartValue;
        this.sportValue = sportValue;
        this.apneaResult = apneaResult;
        this.isHypoxia = isHypoxia;
        this.hypoxiaTime = hypoxiaTime;
        this.hypopnea = hypopnea;
        this.cardiacLoad = cardiacLoad;
        this.hRVariation = hRVariation;
        this.stepValue = stepValue;
        this.respirationRate = respirationRate;
        this.temp1 = temp1;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TimeData getmTime() {
        return mTime;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
    }

    public int getSportValue() {
        return sportValue;
    }

    public void setSportValue(int sportValue) {
        this.sportValue = sportValue;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }

    public int getApneaResult() {
        return apneaResult;
    }

    public void setApneaResult(int apneaResult) {
        this.apneaResult = apneaResult;
    }

    public int getIsHypoxia() {
        return isHypoxia;
    }

    public void setIsHypoxia(int isHypoxia) {
        this.isHypoxia = isHypoxia;
    }

    public int getHypoxiaTime() {
        return hypoxiaTime;
    }

    public void setHypoxiaTime(int hypoxiaTime) {
        this.hypoxiaTime = hypoxiaTime;
    }

    public int getHypopnea() {
        return hypopnea;
    }

    public void setHypopnea(int hypopnea) {
        this.hypopnea = hypopnea;
    }

    public int getCardiacLoad() {
        return cardiacLoad;
    }

    public void setCardiacLoad(int cardiacLoad) {
        this.cardiacLoad = cardiacLoad;
    }

    public int gethRVariation() {
        return hRVariation;
    }

    public void sethRVariation(int hRVariation) {
        this.hRVariation = hRVariation;
    }

    public int getStepValue() {
        return stepValue;
    }

    public void setStepValue(int stepValue) {
        this.stepValue = stepValue;
    }

    public int getRespirationRate() {
        return respirationRate;
    }

    public void setRespirationRate(int respirationRate) {
        this.respirationRate = respirationRate;
    }

    public int getTemp1() {
        return temp1;
    }

    public void setTemp1(int temp1) {
        this.temp1 = temp1;
    }

    public int getAllPackNumner() {
        return allPackNumner;
    }

    public int getCurrentPackNumber() {
        return currentPackNumber;
    }

    @Override
    public String toString() {
        return "Spo2hOriginData{date='" + date + "', mTime=" + mTime + ", heartValue=" + heartValue + ", sportValue="
                + sportValue + ", oxygenValue=" + oxygenValue + ", apneaResult=" + apneaResult + ", isHypoxia=" + isHypoxia
                + ", hypoxiaTime=" + hypoxiaTime + ", hypopnea=" + hypopnea + ", cardiacLoad=" + cardiacLoad
                + ", hRVariation=" + hRVariation + ", stepValue=" + stepValue + ", respirationRate=" + respirationRate
                + ", temp1=" + temp1 + ", allPackNumner=" + allPackNumner + ", currentPackNumber=" + currentPackNumber + '}';
    }
}
