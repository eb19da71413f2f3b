/*
 * Holds one five-minute HRV record: a single int type plus three int arrays, set through the
 * constructor or setters and stored as references. toString chains TodayHelper.appendIntArray
 * through the first two arrays and formats the last with Arrays.toString.
 */
package com.evmero.protocol.model.datas.ecg;

import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper;

import java.util.Arrays;

public class HRVFiveMinuteData {

    private int hrvType;
    private int[] hrvTypeBit;
    private int[] rr50;
    private int[] hrv5;

    /**
     * Arrays are kept by reference; the no-arg constructor leaves all three null and hrvType 0.
     */
    public HRVFiveMinuteData(int hrvType, int[] hrvTypeBit, int[] rr50, int[] hrv5) {
        this.hrvType = hrvType;
        this.hrvTypeBit = hrvTypeBit;
        this.rr50 = rr50;
        this.hrv5 = hrv5;
    }

    public HRVFiveMinuteData() {
    }

    public int[] getHrv5() {
        return hrv5;
    }

    public int getHrvType() {
        return hrvType;
    }

    public int[] getHrvTypeBit() {
        return hrvTypeBit;
    }

    public int[] getRr50() {
        return rr50;
    }

    public void setHrv5(int[] hrv5) {
        this.hrv5 = hrv5;
    }

    public void setHrvType(int hrvType) {
        this.hrvType = hrvType;
    }

    public void setHrvTypeBit(int[] hrvTypeBit) {
        this.hrvTypeBit = hrvTypeBit;
    }

    public void setRr50(int[] rr50) {
        this.rr50 = rr50;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HRVFiveMinuteData{");
        sb.append("hrvType=").append(hrvType);
        sb.append(", hrvTypeBit=");
        TodayHelper.appendIntArray(hrvTypeBit, sb, ", rr50=");
        TodayHelper.appendIntArray(rr50, sb, ", hrv5=");
        // The last array has no following label to pass, so Arrays.toString is used; it prints
        // "null" for a null array.
        sb.append(Arrays.toString(hrv5));
        sb.append('}');
        return sb.toString();
    }
}
