/*
 * Pairs a float sleepTimes value with an int stored as sleepStateColor, both set by the
 * constructor and readable through getters.
 */
package com.dradanor.orunningplus.bean;

public class SleepChart {
    private int sleepStateColor;
    private float sleepTimes;

    public SleepChart(float sleepTime, int sleepState) {
        this.sleepTimes = sleepTime;
        this.sleepStateColor = sleepState;
    }

    public int getSleepStateColor() {
        return this.sleepStateColor;
    }

    public float getSleepTimes() {
        return this.sleepTimes;
    }

    public void setSleepStateColor(int sleepState) {
        this.sleepStateColor = sleepState;
    }

    /**
     * Takes an int although the field is a float. A value of 1 is stored as 1.0f, and fractional
     * values can only be set through the constructor.
     */
    public void setSleepTimes(int sleepTime) {
        this.sleepTimes = sleepTime;
    }

    public String toString() {
        return "SleepChart{sleepTimes=" + this.sleepTimes + ", sleepStateColor=" + this.sleepStateColor + '}';
    }
}
