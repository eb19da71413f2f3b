package com.dravelio.ble.conn.bean;

/** Step count, distance and calories of a day, as StepsParser reads them; time when the packet holds it. */
public class CRPStepsInfo {
    private int steps;
    private int distance;
    private int calories;
    private int time;
    private int duration;

    public CRPStepsInfo(int steps, int distance, int calories) {
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
    }

    public CRPStepsInfo(int steps, int duration, int distance, int calories) {
        this(steps, distance, calories);
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public int getSteps() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "CRPStepsInfo{steps=" + steps + ", distance=" + distance + ", calories=" + calories + ", time=" + time + '}';
    }
}
