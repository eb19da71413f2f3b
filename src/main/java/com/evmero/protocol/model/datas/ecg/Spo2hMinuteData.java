/*
 * Holds one five-minute blood-oxygen record as six int arrays, which other readings such as apnea
 * and cardiac load accompany. The fields are declared after the accessors, which makes no
 * difference in Java. Values come from the six-argument constructor or the setters and are stored
 * as references. toString lists the arrays in a fixed order. Each appendIntArray call is passed
 * the label of the next array, and the last array is formatted with Arrays.toString.
 */
package com.evmero.protocol.model.datas.ecg;

import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;

import java.util.Arrays;

/*血氧*/
public class Spo2hMinuteData {


    /**
     * Parameter order matches field order. Every parameter is int[], so swapping two arguments
     * still compiles and quietly puts data in the wrong field.
     */
    public Spo2hMinuteData(int[] spo2hValue, int[] apneaCount, int[] apneaResult, int[] hypoxiaTime, int[] cardiacLoad, int[] checkFlag) {
        this.spo2hValue = spo2hValue;
        this.apneaCount = apneaCount;
        this.apneaResult = apneaResult;
        this.hypoxiaTime = hypoxiaTime;
        this.cardiacLoad = cardiacLoad;
        this.checkFlag = checkFlag;
    }

    public Spo2hMinuteData() {
    }

    public int[] getApneaCount() {
        return apneaCount;
    }

    public int[] getApneaResult() {
        return apneaResult;
    }

    public int[] getCardiacLoad() {
        return cardiacLoad;
    }


    public int[] getCheckFlag() {
        return checkFlag;
    }


    public int[] getHypoxiaTime() {
        return hypoxiaTime;
    }

    public int[] getSpo2hValue() {
        return spo2hValue;
    }

    public void setApneaCount(int[] apneaCount) {
        this.apneaCount = apneaCount;
    }

    public void setApneaResult(int[] apneaResult) {
        this.apneaResult = apneaResult;
    }

    public void setCardiacLoad(int[] cardiacLoad) {
        this.cardiacLoad = cardiacLoad;
    }


    public void setCheckFlag(int[] checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setHypoxiaTime(int[] hypoxiaTime) {
        this.hypoxiaTime = hypoxiaTime;
    }

    public void setSpo2hValue(int[] spo2hValue) {
        this.spo2hValue = spo2hValue;
    }

    /**
     * All six start null after the no-arg constructor until their setters run.
     */
    private int[] spo2hValue;
    private int[] apneaCount;
    private int[] apneaResult;
    private int[] hypoxiaTime;
    private int[] cardiacLoad;
    private int[] checkFlag;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Spo2hMinuteData{");
        sb.append("spo2hValue=");
        TodayHelper.appendIntArray(spo2hValue, sb, ", apneaCount=");
        TodayHelper.appendIntArray(apneaCount, sb, ", apneaResult=");
        TodayHelper.appendIntArray(apneaResult, sb, ", hypoxiaTime=");
        TodayHelper.appendIntArray(hypoxiaTime, sb, ", cardiacLoad=");
        TodayHelper.appendIntArray(cardiacLoad, sb, ", checkFlag=");
        // checkFlag is the last field and has no label after it, so Arrays.toString closes the
        // list; it prints "null" for a null array.
        sb.append(Arrays.toString(checkFlag));
        sb.append('}');
        return sb.toString();
    }
}
