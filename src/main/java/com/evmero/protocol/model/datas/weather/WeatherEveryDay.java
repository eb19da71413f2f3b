package com.evmero.protocol.model.datas.weather;

import com.evmero.protocol.model.datas.TimeData;

/**
 * One daily forecast sent to the watch: the day, the high and low in Fahrenheit and Celsius, the
 * UV level, the day and night weather codes, the wind level and the visibility in km.
 */
public class WeatherEveryDay {

    private TimeData timeBean;
    private int temperatureMaxF;
    private int temperatureMinF;
    private int temperatureMaxC;
    private int temperatureMinC;
    private int yellowLevel;
    private int weatherStateWhiteDay;
    private int weatherStateNightDay;
    private String windLevel;
    private double canSeeWay;

    public WeatherEveryDay(TimeData timeBean, int temperatureMaxF, int temperatureMinF, int temperatureMaxC, int temperatureMinC,
                           int yellowLevel, int weatherStateWhiteDay, int weatherStateNightDay, String windLevel, double canSeeWay) {
        this.timeBean = timeBean;
        this.temperatureMaxF = temperatureMaxF;
        this.temperatureMinF = temperatureMinF;
        this.temperatureMaxC = temperatureMaxC;
        this.temperatureMinC = temperatureMinC;
        this.yellowLevel = yellowLevel;
        this.weatherStateWhiteDay = weatherStateWhiteDay;
        this.weatherStateNightDay = weatherStateNightDay;
        this.windLevel = windLevel;
        this.canSeeWay = canSeeWay;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public int getTemperatureMaxF() {
        return temperatureMaxF;
    }

    public int getTemperatureMinF() {
        return temperatureMinF;
    }

    public int getTemperatureMaxC() {
        return temperatureMaxC;
    }

    public int getTemperatureMinC() {
        return temperatureMinC;
    }

    public int getYellowLevel() {
        return yellowLevel;
    }

    public int getWeatherStateWhiteDay() {
        return weatherStateWhiteDay;
    }

    public int getWeatherStateNightDay() {
        return weatherStateNightDay;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public double getCanSeeWay() {
        return canSeeWay;
    }

    /** A one-line description for the log. */
    public String toDes() {
        return (timeBean == null ? "" : timeBean.getDateForDb()) + " " + temperatureMinC + "~" + temperatureMaxC + "C "
                + temperatureMinF + "~" + temperatureMaxF + "F uv=" + yellowLevel + " day=" + weatherStateWhiteDay
                + " night=" + weatherStateNightDay + " wind=" + windLevel + " vis=" + canSeeWay;
    }

    @Override
    public String toString() {
        return "WeatherEveryDay{" + toDes() + "}";
    }
}
