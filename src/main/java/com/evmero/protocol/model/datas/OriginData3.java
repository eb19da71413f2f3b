package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel;

/**
 * One five-minute record of the third origin-data format: time, steps and sport, the vital-sign
 * series (PPG, ECG, oxygen, breathing, sleep states ...), temperature, blood glucose and blood
 * components.
 */
public class OriginData3 {
    private int allPackage;
    private int[] apneaResults;
    private float baseTemperature;
    private BloodComponent bloodComposition;
    private float bloodGlucose;
    private EBloodGlucoseRiskLevel bloodGlucoseRiskLevel;
    private double calValue;
    private int[] cardiacLoads;
    private int[] corrects;
    private String date;
    private double disValue;
    private int[] ecgs;
    private int[] gesture;
    private int highValue;
    private int[] hypoxiaTimes;
    private int[] isHypoxias;
    private int lowValue;
    private int[] oxygens;
    private int packageNumber;
    private int[] ppgs;
    private int[] resRates;
    private int[] sleepStates;
    private int sportValue;
    private int stepValue;
    private float temperature;
    private int wear;
    private TimeData mTime;

    public int getAllPackage() {
        return allPackage;
    }

    public void setAllPackage(int allPackage) {
        this.allPackage = allPackage;
    }

    public int[] getApneaResults() {
        return apneaResults;
    }

    public void setApneaResults(int[] apneaResults) {
        this.apneaResults = apneaResults;
    }

    public float getBaseTemperature() {
        return baseTemperature;
    }

    public void setBaseTemperature(float baseTemperature) {
        this.baseTemperature = baseTemperature;
    }

    public BloodComponent getBloodComposition() {
        return bloodComposition;
    }

    public void setBloodComposition(BloodComponent bloodComposition) {
        this.bloodComposition = bloodComposition;
    }

    public float getBloodGlucose() {
        return bloodGlucose;
    }

    public void setBloodGlucose(float bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public EBloodGlucoseRiskLevel getBloodGlucoseRiskLevel() {
        return bloodGlucoseRiskLevel;
    }

    public void setBloodGlucoseRiskLevel(EBloodGlucoseRiskLevel bloodGlucoseRiskLevel) {
        this.bloodGlucoseRiskLevel = bloodGlucoseRiskLevel;
    }

    public double getCalValue() {
        return calValue;
    }

    public void setCalValue(double calValue) {
        this.calValue = calValue;
    }

    public int[] getCardiacLoads() {
        return cardiacLoads;
    }

    public void setCardiacLoads(int[] cardiacLoads) {
        this.cardiacLoads = cardiacLoads;
    }

    public int[] getCorrects() {
        return corrects;
    }

    public void setCorrects(int[] corrects) {
        this.corrects = corrects;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getDisValue() {
        return disValue;
    }

    public void setDisValue(double disValue) {
        this.disValue = disValue;
    }

    public int[] getEcgs() {
        return ecgs;
    }

    public void setEcgs(int[] ecgs) {
        this.ecgs = ecgs;
    }

    public int[] getGesture() {
        return gesture;
    }

    public void setGesture(int[] gesture) {
        this.gesture = gesture;
    }

    public int getHighValue() {
        return highValue;
    }

    public void setHighValue(int highValue) {
        this.highValue = highValue;
    }

    public int[] getHypoxiaTimes() {
        return hypoxiaTimes;
    }

    public void setHypoxiaTimes(int[] hypoxiaTimes) {
        this.hypoxiaTimes = hypoxiaTimes;
    }

    public int[] getIsHypoxias() {
        return isHypoxias;
    }

    public void setIsHypoxias(int[] isHypoxias) {
        this.isHypoxias = isHypoxias;
    }

    public int getLowValue() {
        return lowValue;
    }

    public void setLowValue(int lowValue) {
        this.lowValue = lowValue;
    }

    public int[] getOxygens() {
        return oxygens;
    }

    public void setOxygens(int[] oxygens) {
        this.oxygens = oxygens;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(int packageNumber) {
        this.packageNumber = packageNumber;
    }

    public int[] getPpgs() {
        return ppgs;
    }

    public void setPpgs(int[] ppgs) {
        this.ppgs = ppgs;
    }

    public int[] getResRates() {
        return resRates;
    }

    public void setResRates(int[] resRates) {
        this.resRates = resRates;
    }

    public int[] getSleepStates() {
        return sleepStates;
    }

    public void setSleepStates(int[] sleepStates) {
        this.sleepStates = sleepStates;
    }

    public int getSportValue() {
        return sportValue;
    }

    public void setSportValue(int sportValue) {
        this.sportValue = sportValue;
    }

    public int getStepValue() {
        return stepValue;
    }

    public void setStepValue(int stepValue) {
        this.stepValue = stepValue;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public int getWear() {
        return wear;
    }

    public void setWear(int wear) {
        this.wear = wear;
    }

    public TimeData getmTime() {
        return mTime;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    @Override
    public String toString() {
        return "OriginData3{" + "allPackage=" + allPackage + ", " + "apneaResults=" + java.util.Arrays.toString(apneaResults) + ", " + "baseTemperature=" + baseTemperature + ", " + "bloodComposition=" + bloodComposition + ", " + "bloodGlucose=" + bloodGlucose + ", " + "bloodGlucoseRiskLevel=" + bloodGlucoseRiskLevel + ", " + "calValue=" + calValue + ", " + "cardiacLoads=" + java.util.Arrays.toString(cardiacLoads) + ", " + "corrects=" + java.util.Arrays.toString(corrects) + ", " + "date=" + date + ", " + "disValue=" + disValue + ", " + "ecgs=" + java.util.Arrays.toString(ecgs) + ", " + "gesture=" + java.util.Arrays.toString(gesture) + ", " + "highValue=" + highValue + ", " + "hypoxiaTimes=" + java.util.Arrays.toString(hypoxiaTimes) + ", " + "isHypoxias=" + java.util.Arrays.toString(isHypoxias) + ", " + "lowValue=" + lowValue + ", " + "oxygens=" + java.util.Arrays.toString(oxygens) + ", " + "packageNumber=" + packageNumber + ", " + "ppgs=" + java.util.Arrays.toString(ppgs) + ", " + "resRates=" + java.util.Arrays.toString(resRates) + ", " + "sleepStates=" + java.util.Arrays.toString(sleepStates) + ", " + "sportValue=" + sportValue + ", " + "stepValue=" + stepValue + ", " + "temperature=" + temperature + ", " + "wear=" + wear + ", " + "mTime=" + mTime + "}";
    }
}
