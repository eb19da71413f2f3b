package com.dradanor.orunningplus.view.linChart;

/** One stretch of a night's sleep: its state (0 awake, 1 light, 2 deep ...) and its minutes. */
public class SleepData {
    private final int sleepType;
    private final int sleepTypeTime;

    public SleepData(int sleepType, int sleepTypeTime) {
        this.sleepType = sleepType;
        this.sleepTypeTime = sleepTypeTime;
    }

    public int getSleepType() {
        return sleepType;
    }

    public int getSleepTypeTime() {
        return sleepTypeTime;
    }
}
