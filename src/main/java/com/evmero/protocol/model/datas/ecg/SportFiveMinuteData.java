/*
 * Holds one five-minute activity summary as six plain ints: steps, sport, distance, calories, pose
 * and wear. Values come from the six-argument constructor or the setters. toString prints each
 * value under its field name.
 */
package com.evmero.protocol.model.datas.ecg;

public class SportFiveMinuteData {
    private int step;
    private int sport;
    private int dis;
    private int kal;
    private int pose;
    private int wear;


    /**
     * All six parameters are int, so the compiler cannot catch arguments given in the wrong order;
     * passing kal before dis, for example, swaps distance and calories without error.
     */
    public SportFiveMinuteData(int step, int sport, int dis, int kal, int pose, int wear) {
        this.step = step;
        this.sport = sport;
        this.dis = dis;
        this.kal = kal;
        this.pose = pose;
        this.wear = wear;
    }

    /**
     * Leaves every field at 0 until the setters run.
     */
    public SportFiveMinuteData() {
    }

    public int getDis() {
        return dis;
    }

    public int getKal() {
        return kal;
    }

    public int getPose() {
        return pose;
    }

    public int getSport() {
        return sport;
    }

    public int getStep() {
        return step;
    }

    public int getWear() {
        return wear;
    }

    public void setDis(int dis) {
        this.dis = dis;
    }

    public void setKal(int kal) {
        this.kal = kal;
    }

    public void setPose(int pose) {
        this.pose = pose;
    }

    public void setSport(int sport) {
        this.sport = sport;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setWear(int wear) {
        this.wear = wear;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SportFiveMinuteData{");
        sb.append("step=").append(step);
        sb.append(", sport=").append(sport);
        sb.append(", dis=").append(dis);
        sb.append(", kal=").append(kal);
        sb.append(", pose=").append(pose);
        sb.append(", wear=").append(wear);
        sb.append('}');
        return sb.toString();
    }
}
