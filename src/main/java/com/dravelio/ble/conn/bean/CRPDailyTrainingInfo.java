/*
 * Mutable record of one training session: its type, its start and end, its steps and its calories.
 * getType returns whatever int was stored, so values other than the three constants pass through
 * unchanged.
 */
package com.dravelio.ble.conn.bean;

/**
 * 每日训练信息
 */
public class CRPDailyTrainingInfo {
    /**
     * Type codes 1 to 3. The field type is a plain int, and the no-arg constructor leaves it at 0,
     * which matches none of these codes.
     */
    public static final int TRAINING_WALK = 1;
    public static final int TRAINING_RUNNING = 2;
    public static final int TRAINING_UNKNOWN = 3;

    private int type;
    /**
     * Start and end are stored separately, exactly as given; nothing here keeps endDate at or
     * after startDate.
     */
    private long startDate;
    private long endDate;
    private int steps;
    private int calories;

    public CRPDailyTrainingInfo() {
    }

    /**
     * All parameters are positional primitives, so the order type, startDate, endDate, steps,
     * calories must be kept at each call.
     */
    public CRPDailyTrainingInfo(int type, long startDate, long endDate, int steps, int calories) {
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.steps = steps;
        this.calories = calories;
    }

    public int getCalories() {
        return calories;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getSteps() {
        return steps;
    }

    public int getType() {
        return type;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CRPDailyTrainingInfo{" +
                "type=" + type +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", steps=" + steps +
                ", calories=" + calories +
                '}';
    }
}
