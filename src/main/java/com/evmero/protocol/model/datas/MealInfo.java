package com.evmero.protocol.model.datas;

/**
 * One meal of the blood-glucose multiple adjusting table (1 breakfast, 2 lunch, 3 dinner): the
 * times of the readings before and after the meal (minutes of the day) and the readings
 * (mmol/L).
 */
public class MealInfo {
    public final int tableNumber;
    public int beforeMealTime;
    public int afterMealTime;
    private float bgBeforeMeal;
    private float bgAfterMeal;

    public MealInfo(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    public float getBgBeforeMeal() {
        return bgBeforeMeal;
    }

    public void setBgBeforeMeal(float bgBeforeMeal) {
        this.bgBeforeMeal = bgBeforeMeal;
    }

    public float getBgAfterMeal() {
        return bgAfterMeal;
    }

    public void setBgAfterMeal(float bgAfterMeal) {
        this.bgAfterMeal = bgAfterMeal;
    }

    @Override
    public String toString() {
        return "MealInfo{table=" + tableNumber + ", before=" + beforeMealTime + "/" + bgBeforeMeal
                + ", after=" + afterMealTime + "/" + bgAfterMeal + "}";
    }

    /**
     * Clears what a blank or corrupt table entry holds: times outside the day (0..1439 minutes) go
     * to 0, and readings below zero or above 33.3 mmol/L (the meter's range) go to 0.
     */
    public void checkSelf() {
        if (beforeMealTime < 0 || beforeMealTime >= 24 * 60) {
            beforeMealTime = 0;
        }
        if (afterMealTime < 0 || afterMealTime >= 24 * 60) {
            afterMealTime = 0;
        }
        if (bgBeforeMeal < 0f || bgBeforeMeal > 33.3f) {
            bgBeforeMeal = 0f;
        }
        if (bgAfterMeal < 0f || bgAfterMeal > 33.3f) {
            bgAfterMeal = 0f;
        }
    }
}
