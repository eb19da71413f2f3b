package com.evmero.protocol.model.datas.weather;

import com.evmero.protocol.model.datas.TimeData;

/**
 * One hourly forecast sent to the watch: the hour, the temperature in Fahrenheit and Celsius, the
 * UV level, the weather code, the wind level and the visibility in km.
 */
public class WeatherEvery3Hour {

    private TimeData timeBean;
    private int temperatureF;
    private int temperatureC;
    private int yellowLevel;
    private int weatherState;
    private String windLevel;
    private double canSeeWay;

    public WeatherEvery3Hour(TimeData timeBean, int temperatureF, int temperatureC, int yellowLevel, int weatherState, String windLevel, double canSeeWay) {
        this.timeBean = timeBean;
        this.temperatureF = temperatureF;
        this.temperatureC = temperatureC;
        this.yellowLevel = yellowLevel;
        this.weatherState = weatherState;
        this.windLevel = windLevel;
        this.canSeeWay = canSeeWay;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public int getTemperatureF() {
        return temperatureF;
    }

    public int getTemperatureC() {
        return temperatureC;
    }

    public int getYellowLevel() {
        return yellowLevel;
    }

    public int getWeatherState() {
        return weatherState;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public double getCanSeeWay() {
        return canSeeWay;
    }

    /** A one-line description for the log. */
    public String toDes() {
        return (timeBean == null ? "" : timeBean.getDateAndClockForSleepSecond()) + " " + temperatureC + "C/" + temperatureF
                + "F uv=" + yellowLevel + " state=" + weatherState + " wind=" + windLevel + " vis=" + canSeeWay;
    }

    @Override
    public String toString() {
        return "WeatherEvery3Hour{" + toDes() + "}";
    }
}
