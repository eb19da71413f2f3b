/*
 * Holds one five-minute health record from the band: a timestamp, a sport summary, per-metric int
 * arrays, blood glucose with its risk level, HRV and blood-oxygen sub-records, temperatures and
 * blood composition. The full constructor fills ten of these fields. The no-arg constructor plus
 * the setters fill the rest. Arrays and sub-objects are stored as references, so callers and this
 * object share them. toString flattens everything, nested records included, into one line.
 */
package com.evmero.protocol.model.datas.ecg;

import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;
import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.datas.TimeData;

public class FiveMinuteData {
    private TimeData timeBean;
    private SportFiveMinuteData sportFiveMinuteData;
    /**
     * Filled from the constructor parameter named sleepParent, not one named sleep.
     */
    private int[] sleep;
    private int[] rate;
    private int[] heart;
    private int[] breath;
    private int[] bp;
    /**
     * Package-private, like bloodGlucoseRiskLevel and bloodComposition, so code in this package
     * can read or write it without the accessors; 0 after the no-arg constructor.
     */
    int bloodGlucose;
    /**
     * Explicitly starts at 0, so a record that never receives a level reports the unsupported
     * case.
     */
    int bloodGlucoseRiskLevel = 0; // (0-不支持;1-低风险;2-中风险;3-高风险)

    /**
     * Not a constructor parameter; stays null until setSleepSport is called.
     */
    private int[] sleepSport;
    private HRVFiveMinuteData hrvFiveMinuteData;
    private Spo2hMinuteData spo2HMinuteData;
    /**
     * Neither temperature is set by a constructor, so both read 0.0f until their setters run.
     */
    private float baseTemperature;
    private float temperature;
    /**
     * Null until setBloodComposition is called; toString then prints "null".
     */
    BloodComponent bloodComposition;

    /**
     * Leaves sleepSport, both temperatures, the risk level and bloodComposition at their defaults.
     * Arguments are kept as given, so later changes to a passed array are visible here.
     */
    public FiveMinuteData(TimeData timeBean, SportFiveMinuteData sportFiveMinuteData, int[] sleepParent, int[] rate, int[] heart, int[] breath, int[] bp, int bloodGlucose, HRVFiveMinuteData hrvFiveMinuteData, Spo2hMinuteData spo2HMinuteData) {
        this.timeBean = timeBean;
        this.sportFiveMinuteData = sportFiveMinuteData;
        this.sleep = sleepParent;
        this.rate = rate;
        this.heart = heart;
        this.breath = breath;
        this.bp = bp;
        this.hrvFiveMinuteData = hrvFiveMinuteData;
        this.spo2HMinuteData = spo2HMinuteData;
        this.bloodGlucose = bloodGlucose;
    }

    public FiveMinuteData() {
    }

    public float getBaseTemperature() {
        return baseTemperature;
    }

    public BloodComponent getBloodComposition() {
        return bloodComposition;
    }

    public int getBloodGlucose() {
        return bloodGlucose;
    }

    public int getBloodGlucoseRiskLevel() {
        return bloodGlucoseRiskLevel;
    }

    /**
     * Only 1, 2 and 3 get their own text; any other value, such as 5 or -1, falls through to the
     * same text as 0.
     */
    public String getBloodGlucoseRiskLevelDes() {
        switch (bloodGlucoseRiskLevel) {
            case 3:
                return "高风险";
            case 2:
                return "中风险";
            case 1:
                return "低风险";
            case 0:
            default:
                return "【0】：不支持或app端计算";
        }
    }

    public int[] getBp() {
        return bp;
    }

    public int[] getBreath() {
        return breath;
    }

    public int[] getHeart() {
        return heart;
    }

    public HRVFiveMinuteData getHrvFiveMinuteData() {
        return hrvFiveMinuteData;
    }

    public int[] getRate() {
        return rate;
    }

    public int[] getSleep() {
        return sleep;
    }

    public int[] getSleepSport() {
        return sleepSport;
    }

    public Spo2hMinuteData getSpo2HMinuteData() {
        return spo2HMinuteData;
    }

    public SportFiveMinuteData getSportFiveMinuteData() {
        return sportFiveMinuteData;
    }

    public float getTemperature() {
        return temperature;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setBaseTemperature(float baseTemperature) {
        this.baseTemperature = baseTemperature;
    }

    public void setBloodComposition(BloodComponent bloodComposition) {
        this.bloodComposition = bloodComposition;
    }

    public void setBloodGlucose(int bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public void setBloodGlucoseRiskLevel(int bloodGlucoseRiskLevel) {
        this.bloodGlucoseRiskLevel = bloodGlucoseRiskLevel;
    }

    public void setBp(int[] bp) {
        this.bp = bp;
    }

    public void setBreath(int[] breath) {
        this.breath = breath;
    }

    public void setHeart(int[] heart) {
        this.heart = heart;
    }

    public void setHrvFiveMinuteData(HRVFiveMinuteData hrvFiveMinuteData) {
        this.hrvFiveMinuteData = hrvFiveMinuteData;
    }

    public void setRate(int[] rate) {
        this.rate = rate;
    }

    public void setSleep(int[] sleep) {
        this.sleep = sleep;
    }

    public void setSleepSport(int[] sleepSport) {
        this.sleepSport = sleepSport;
    }

    public void setSpo2HMinuteData(Spo2hMinuteData spo2HMinuteData) {
        this.spo2HMinuteData = spo2HMinuteData;
    }

    public void setSportFiveMinuteData(SportFiveMinuteData sportFiveMinuteData) {
        this.sportFiveMinuteData = sportFiveMinuteData;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    @Override
    public String toString() {
        // Each appendIntArray call receives an array and the label of the field after it, so the
        // labels only line up if the calls stay in this order.
        final StringBuilder sb = new StringBuilder("FiveMinuteData{");
        sb.append("timeBean=").append(timeBean);
        sb.append(", sportFiveMinuteData=").append(sportFiveMinuteData);
        sb.append(", sleep=");
        TodayHelper.appendIntArray(sleep, sb, ", rate=");
        TodayHelper.appendIntArray(rate, sb, ", heart=");
        TodayHelper.appendIntArray(heart, sb, ", breath=");
        TodayHelper.appendIntArray(breath, sb, ", bp=");
        TodayHelper.appendIntArray(bp, sb, ", bloodGlucose=");
        sb.append(bloodGlucose);
        // Prints the risk level's description text rather than its number.
        sb.append(", bloodGlucoseRiskLevel=").append(getBloodGlucoseRiskLevelDes());
        sb.append(", sleepSport=");
        TodayHelper.appendIntArray(sleepSport, sb, ", hrvFiveMinuteData=");
        sb.append(hrvFiveMinuteData);
        sb.append(", spo2HMinuteData=").append(spo2HMinuteData);
        sb.append(", bloodComposition=").append(bloodComposition);
        sb.append(", baseTemperature=").append(baseTemperature);
        sb.append(", temperature=").append(temperature);
        sb.append('}');
        return sb.toString();
    }
}
