package com.evmero.protocol.model.datas;

/**
 * One second of a live ECG measurement: the raw samples and the heart rate, HRV, QT and breathing
 * rate the watch derived.
 */
public class EcgSingleData {
    private int breath;
    private int heart;
    private int hrv;
    private int[] origin;
    private int qt;

    public int getBreath() {
        return breath;
    }

    public void setBreath(int breath) {
        this.breath = breath;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public int[] getOrigin() {
        return origin;
    }

    public void setOrigin(int[] origin) {
        this.origin = origin;
    }

    public int getQt() {
        return qt;
    }

    public void setQt(int qt) {
        this.qt = qt;
    }

    @Override
    public String toString() {
        return "EcgSingleData{" + "breath=" + breath + ", " + "heart=" + heart + ", " + "hrv=" + hrv + ", " + "origin=" + java.util.Arrays.toString(origin) + ", " + "qt=" + qt + "}";
    }
}
