package com.evmero.protocol.model.datas;

/** Steps, sport value, distance and calories of one half hour of the origin data. */
public class HalfHourSportData {
    private TimeData time;
    private int stepValue;
    private int sportValue;
    private double disValue;
    private double calValue;

    public HalfHourSportData(TimeData time, int stepValue, int sportValue, double disValue, double calValue) {
        this.time = time;
        this.stepValue = stepValue;
        this.sportValue = sportValue;
        this.disValue = disValue;
        this.calValue = calValue;
    }

    public TimeData getTime() {
        return time;
    }

    public int getStepValue() {
        return stepValue;
    }

    public int getSportValue() {
        return sportValue;
    }

    public double getDisValue() {
        return disValue;
    }

    public double getCalValue() {
        return calValue;
    }

    @Override
    public String toString() {
        return "HalfHourSportData{time=" + time + ", stepValue=" + stepValue + ", sportValue=" + sportValue
                + ", disValue=" + disValue + ", calValue=" + calValue + '}';
    }
}
