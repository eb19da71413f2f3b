package com.evmero.protocol.model.datas;

/**
 * One five-minute record of the watch's origin data (OriginDataReader2): its day, the packet counters of
 * the day's transfer, the time, heart rate, sport and step values, the blood pressure pair, and the step
 * distance and calories the reader works out. Sport-model frames also carry the walking and running steps.
 */
public class OriginData {
    private String date;
    private int allPackage;
    private int packageNumber;
    private TimeData mTime;
    private int rateValue;
    private int sportValue;
    private int stepValue;
    private int highValue;
    private int lowValue;
    private int walkValue = -1;
    private int runValue = -1;
    private int reserved = -1;
    private double disValue;
    private double calValue;
    /** How steps become distance and calories: 0 old formula, 1 new formula, 2 worked out by the phone. */
    private int calcType;

    public OriginData() {
    }

    public OriginData(String date, int allPackage, int packageNumber, TimeData mTime, int rateValue, int sportValue,
                      int stepValue, int highValue, int lowValue) {
        this.date = date;
        this.allPackage = allPackage;
        this.packageNumber = packageNumber;
        this.mTime = mTime;
        this.rateValue = rateValue;
        this.sportValue = sportValue;
        this.stepValue = stepValue;
        this.highValue = highValue;
        this.lowValue = lowValue;
    }

    public OriginData(String date, int allPackage, int packageNumber, TimeData mTime, int rateValue, int sportValue,
                      int stepValue, int highValue, int lowValue, int walkValue, int runValue, int reserved,
                      double disValue, double calValue) {
        this(date, allPackage, packageNumber, mTime, rateValue, sportValue, stepValue, highValue, lowValue);
        this.walkValue = walkValue;
        this.runValue = runValue;
        this.reserved = reserved;
        this.disValue = disValue;
        this.calValue = calValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getAllPackage() {
        return allPackage;
    }

    public void setAllPackage(int allPackage) {
        this.allPackage = allPackage;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(int packageNumber) {
        this.packageNumber = packageNumber;
    }

    public TimeData getmTime() {
        return mTime;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    public int getRateValue() {
        return rateValue;
    }

    public int getSportValue() {
        return sportValue;
    }

    public int getStepValue() {
        return stepValue;
    }

    public int getHighValue() {
        return highValue;
    }

    public int getLowValue() {
        return lowValue;
    }

    public int getWalkValue() {
        return walkValue;
    }

    public int getRunValue() {
        return runValue;
    }

    public double getDisValue() {
        return disValue;
    }

    public void setDisValue(double disValue) {
        this.disValue = disValue;
    }

    public double getCalValue() {
        return calValue;
    }

    public void setCalValue(double calValue) {
        this.calValue = calValue;
    }

    public int getCalcType() {
        return calcType;
    }

    public void setCalcType(int calcType) {
        this.calcType = calcType;
    }

    @Override
    public String toString() {
        return "OriginData{date='" + date + "', allPackage=" + allPackage + ", packageNumber=" + packageNumber
                + ", mTime=" + mTime + ", rateValue=" + rateValue + ", sportValue=" + sportValue + ", stepValue="
                + stepValue + ", highValue=" + highValue + ", lowValue=" + lowValue + ", disValue=" + disValue
                + ", calValue=" + calValue + ", calcType=" + calcType + '}';
    }
}
