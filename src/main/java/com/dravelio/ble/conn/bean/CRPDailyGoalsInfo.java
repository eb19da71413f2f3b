/*
 * Mutable holder for four daily goals: steps, calories, training time and distance. Each is an int
 * with no unit or range checked. The no-arg constructor leaves all four at 0.
 */
package com.dravelio.ble.conn.bean;

public class CRPDailyGoalsInfo {
    private int steps;
    private int calories;
    private int trainingTime;
    private int distance;

    public CRPDailyGoalsInfo() {

    }

    /**
     * All four parameters are int, so swapping two of them, such as calories and distance, still
     * compiles. The order is steps, calories, trainingTime, distance.
     */
    public CRPDailyGoalsInfo(int steps, int calories, int trainingTime, int distance) {
        this.steps = steps;
        this.calories = calories;
        this.trainingTime = trainingTime;
        this.distance = distance;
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

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    @Override
    public String toString() {
        return "CRPDailyGoalsInfo{" +
                "steps=" + steps +
                ", calories=" + calories +
                ", trainingTime=" + trainingTime +
                ", distance=" + distance +
                '}';
    }
}
