/*
 * Holds one training session record as a mutable bean with no constructor, so each field stays at
 * its default until a setter runs. The fields are a type code, raw and adjusted start times, an
 * end time, a valid time, steps, distance, calories, goal type and value, and a heart-rate list.
 */
package com.dravelio.ble.conn.bean;

import java.util.List;

public class CRPTrainingInfo {

    private int type;
    /**
     * Kept beside startTime, and each is set on its own; nothing in this class derives one from
     * the other.
     */
    private long rawStartTime;
    private long startTime;
    private long endTime;
    private int validTime;
    private int steps;
    private int distance;
    private int calories;
    private int goalType;
    private int goalValue;
    /**
     * Null until setHrList is called; toString then prints null.
     */
    private List<Integer> hrList;

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGoalType() {
        return goalType;
    }

    public int getGoalValue() {
        return goalValue;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this record.
     */
    public List<Integer> getHrList() {
        return hrList;
    }

    public long getRawStartTime() {
        return rawStartTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSteps() {
        return steps;
    }

    public int getType() {
        return type;
    }

    public int getValidTime() {
        return validTime;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    public void setGoalValue(int goalValue) {
        this.goalValue = goalValue;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list change
     * this record.
     */
    public void setHrList(List<Integer> hrList) {
        this.hrList = hrList;
    }

    public void setRawStartTime(long rawStartTime) {
        this.rawStartTime = rawStartTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    @Override
    public String toString() {
        return "CRPTrainingInfo{" +
                "type=" + type +
                ", rawStartTime=" + rawStartTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", validTime=" + validTime +
                ", steps=" + steps +
                ", distance=" + distance +
                ", calories=" + calories +
                ", goalType=" + goalType +
                ", goalValue=" + goalValue +
                ", hrList=" + hrList +
                '}';
    }
}
