/*
 * Holds a set of daily training goals as a mutable bean: an on/off flag, a day count kept in a
 * byte, and targets for steps, calories, training time and distance. It can be filled all at once
 * by the six-argument constructor, or field by field through setters after the empty constructor.
 * Nothing here checks ranges or the relations between fields.
 */
package com.dravelio.ble.conn.bean;

public class CRPTrainingDayGoalsInfo {

    private boolean enable;
    /**
     * Kept as a byte, so its range is -128 to 127, and setTrainingDays takes a byte, so a caller
     * holding an int must cast it.
     */
    private byte trainingDays;
    private int steps;
    private int calories;
    private int trainingTime;
    private int distance;

    public CRPTrainingDayGoalsInfo(boolean enable, byte trainingDays, int steps, int calories, int trainingTime, int distance) {
        this.enable = enable;
        this.trainingDays = trainingDays;
        this.steps = steps;
        this.calories = calories;
        this.trainingTime = trainingTime;
        this.distance = distance;
    }

    /**
     * Leaves enable false and every number zero until the setters run, so a half-filled object
     * reads as disabled with zero targets.
     */
    public CRPTrainingDayGoalsInfo() {

    }

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getSteps() {
        return steps;
    }

    public byte getTrainingDays() {
        return trainingDays;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTrainingDays(byte trainingDays) {
        this.trainingDays = trainingDays;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    @Override
    public String toString() {
        // Builds its text from the current field values on each call, so it reflects any setter
        // calls made after construction.
        return "CRPTrainingGoalsInfo{" +
                "enable=" + enable +
                ", trainingDays=" + trainingDays +
                ", steps=" + steps +
                ", calories=" + calories +
                ", trainingTime=" + trainingTime +
                ", distance=" + distance +
                '}';
    }
}
