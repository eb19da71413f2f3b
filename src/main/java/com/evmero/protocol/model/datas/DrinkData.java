package com.evmero.protocol.model.datas;

/** One drinking record: start and wake-up time, level and allergy flag. */
public class DrinkData {

    private com.evmero.protocol.model.datas.TimeData drinkStartTime;
    private com.evmero.protocol.model.datas.TimeData drinkWakeupTime;
    private int drinkLevel;
    private boolean drinkAllergy;

    public DrinkData() {
    }

    public com.evmero.protocol.model.datas.TimeData getDrinkStartTime() {
        return drinkStartTime;
    }

    public void setDrinkStartTime(com.evmero.protocol.model.datas.TimeData drinkStartTime) {
        this.drinkStartTime = drinkStartTime;
    }

    public com.evmero.protocol.model.datas.TimeData getDrinkWakeupTime() {
        return drinkWakeupTime;
    }

    public void setDrinkWakeupTime(com.evmero.protocol.model.datas.TimeData drinkWakeupTime) {
        this.drinkWakeupTime = drinkWakeupTime;
    }

    public int getDrinkLevel() {
        return drinkLevel;
    }

    public void setDrinkLevel(int drinkLevel) {
        this.drinkLevel = drinkLevel;
    }

    public boolean isDrinkAllergy() {
        return drinkAllergy;
    }

    public void setDrinkAllergy(boolean drinkAllergy) {
        this.drinkAllergy = drinkAllergy;
    }

    @Override
    public String toString() {
        return "DrinkData{" + "drinkStartTime=" + drinkStartTime + ", " + "drinkWakeupTime=" + drinkWakeupTime + ", " + "drinkLevel=" + drinkLevel + ", " + "drinkAllergy=" + drinkAllergy + "}";
    }
}
