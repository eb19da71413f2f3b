// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

/** Today's weather and the days of the forecast, each in degrees Celsius, when it was taken. */
public class WeatherDayBean {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public String cityName;
    public String locationName;
    public List<Data> list = new ArrayList<>();

    public static class Data {
        public int now_temperature;
        public int low_temperature;
        public int high_temperature;
        public int weather_id;
        public int aqi;
        public int humidity;
        public String weather_name;
        public int Wind_speed;
        public int wind_info;
        public int Probability_of_rainfall;
        public String sun_rise;
        public String sun_set;
    }
}
