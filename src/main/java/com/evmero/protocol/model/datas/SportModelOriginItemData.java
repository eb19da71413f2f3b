package com.evmero.protocol.model.datas;

/**
 * One item (one minute) of a sport-mode record (SportOriginReader): the day and start of its
 * record, its index among the record's items, the item count, temperature, heart rate, calories,
 * seconds of activity, steps, the measurement way and the record's crc; GPS items also carry the
 * positions, signal levels and sport states of the minute.
 */
public class SportModelOriginItemData {

    private String date;
    private TimeData startTime;
    private int index;
    private int count;
    private int temperature;
    private int rate;
    private int calories;
    private int sportTime;
    private int stepCount;
    private int measurementWay;
    private int crc;
    private double[] latArray;
    private double[] lngArray;
    private int[] signalArray;
    private int[] sportStateArray;
    private boolean hasGpsInfo;
    private int a7SportModel;

    public SportModelOriginItemData(String date, TimeData startTime, int index, int count, int temperature, int rate,
                                    int calories, int sportTime, int stepCount, int measurementWay, int crc) {
        this.date = date;
        this.startTime = startTime;
        this.index = index;
        this.count = count;
        this.temperature = temperature;
        this.rate = rate;
        this.calories = calories;
        this.sportTime = sportTime;
        this.stepCount = stepCount;
        this.measurementWay = measurementWay;
        this.crc = crc;
    }

    public String getDate() {
        return date;
    }

    public TimeData getStartTime() {
        return startTime;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getRate() {
        return rate;
    }

    public int getCalories() {
        return calories;
    }

    public int getSportTime() {
        return sportTime;
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getMeasurementWay() {
        return measurementWay;
    }

    public int getCrc() {
        return crc;
    }

    public double[] getLatArray() {
        return latArray;
    }

    public void setLatArray(double[] latArray) {
        this.latArray = latArray;
    }

    public double[] getLngArray() {
        return lngArray;
    }

    public void setLngArray(double[] lngArray) {
        this.lngArray = lngArray;
    }

    public int[] getSignalArray() {
        return signalArray;
    }

    public void setSignalArray(int[] signalArray) {
        this.signalArray = signalArray;
    }

    public int[] getSportStateArray() {
        return sportStateArray;
    }

    public void setSportStateArray(int[] sportStateArray) {
        this.sportStateArray = sportStateArray;
    }

    public boolean isHasGpsInfo() {
        return hasGpsInfo;
    }

    public void setHasGpsInfo(boolean hasGpsInfo) {
        this.hasGpsInfo = hasGpsInfo;
    }

    public int getA7SportModel() {
        return a7SportModel;
    }

    public void setA7SportModel(int a7SportModel) {
        this.a7SportModel = a7SportModel;
    }

    @Override
    public String toString() {
        return "SportModelOriginItemData{date='" + date + "', index=" + index + "/" + count + ", temperature=" + temperature
                + ", rate=" + rate + ", calories=" + calories + ", sportTime=" + sportTime + ", stepCount=" + stepCount
                + ", hasGpsInfo=" + hasGpsInfo + "}";
    }
}
