/*
 * Carries four separate CRC integers for sleep data: the basic record, the insomnia part, the
 * sleep curve and the whole. They can be filled at once through the four-argument constructor, or
 * one by one through setters after the empty constructor.
 */
package com.evmero.protocol.model.datas;

/**
 * 目前睡眠每项的CRC
 */
public class SleepCrcData {
    private int baseSleepCrc; //睡眠基本的CRC
    private int insomniaCrc;  //失眠的CRC
    private int sleepCurveCrc; //睡眠曲线的CRC
    private int allSleepCrc; //睡眠总体的CRC

    public SleepCrcData(int baseSleepCrc, int insomniaCrc, int sleepCurveCrc, int allSleepCrc) {
        this.baseSleepCrc = baseSleepCrc;
        this.insomniaCrc = insomniaCrc;
        this.sleepCurveCrc = sleepCurveCrc;
        this.allSleepCrc = allSleepCrc;
    }

    /**
     * Leaves all four CRC values at 0 until the setters are called.
     */
    public SleepCrcData() {
    }

    public int getAllSleepCrc() {
        return allSleepCrc;
    }

    public int getBaseSleepCrc() {
        return baseSleepCrc;
    }

    public int getInsomniaCrc() {
        return insomniaCrc;
    }

    public int getSleepCurveCrc() {
        return sleepCurveCrc;
    }

    public void setAllSleepCrc(int allSleepCrc) {
        this.allSleepCrc = allSleepCrc;
    }

    public void setBaseSleepCrc(int baseSleepCrc) {
        this.baseSleepCrc = baseSleepCrc;
    }

    public void setInsomniaCrc(int insomniaCrc) {
        this.insomniaCrc = insomniaCrc;
    }

    public void setSleepCurveCrc(int sleepCurveCrc) {
        this.sleepCurveCrc = sleepCurveCrc;
    }

    @Override
    public String toString() {
        return "SleepCrcData{" +
                "baseSleepCrc=" + baseSleepCrc +
                ", insomniaCrc=" + insomniaCrc +
                ", sleepCurveCrc=" + sleepCurveCrc +
                ", allSleepCrc=" + allSleepCrc +
                '}';
    }
}
