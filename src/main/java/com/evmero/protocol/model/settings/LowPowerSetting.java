package com.evmero.protocol.model.settings;

/**
 * Low-power mode request: the operation (1 set, 2 query) and the values a set sends (result state,
 * notification, turn-wrist, normal light, shock delay, shock time).
 */
public class LowPowerSetting {

    private final int oprateType;
    private final int resultState;
    private final int notifyInt;
    private final int trunwristerInt;
    private final int normallightInt;
    private final int shockdelayInt;
    private final int shocktimeInt;

    public LowPowerSetting(int oprateType, int resultState, int notifyInt, int trunwristerInt,
                           int normallightInt, int shockdelayInt, int shocktimeInt) {
        this.oprateType = oprateType;
        this.resultState = resultState;
        this.notifyInt = notifyInt;
        this.trunwristerInt = trunwristerInt;
        this.normallightInt = normallightInt;
        this.shockdelayInt = shockdelayInt;
        this.shocktimeInt = shocktimeInt;
    }

    public int getOprateType() {
        return oprateType;
    }

    public int getResultState() {
        return resultState;
    }

    public int getNotifyInt() {
        return notifyInt;
    }

    public int getTrunwristerInt() {
        return trunwristerInt;
    }

    public int getNormallightInt() {
        return normallightInt;
    }

    public int getShockdelayInt() {
        return shockdelayInt;
    }

    public int getShocktimeInt() {
        return shocktimeInt;
    }
}
