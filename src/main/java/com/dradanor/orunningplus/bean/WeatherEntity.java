package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The current-weather answer of the weather service: city id and name, reply code, time (dt),
 * position, conditions, temperatures and country. Field names are the answer's keys.
 */
public class WeatherEntity {
    private int cod;
    private int id;
    private String name;
    private long dt;
    private CoordBean coord;
    private List<WeatherBean> weather;
    private MainBean main;
    private SysBean sys;

    public int getCod() {
        return cod;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDt() {
        return dt;
    }

    public CoordBean getCoord() {
        return coord;
    }

    public List<WeatherBean> getWeather() {
        return weather;
    }

    public MainBean getMain() {
        return main;
    }

    public SysBean getSys() {
        return sys;
    }

    public static class CoordBean {
        private double lon;
        private double lat;

        public double getLon() {
            return lon;
        }

        public double getLat() {
            return lat;
        }
    }

    public static class WeatherBean {
        private int id;
        private String main;
        private String description;

        public int getId() {
            return id;
        }

        public String getMain() {
            return main;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class MainBean {
        private double temp;
        private double temp_min;
        private double temp_max;

        public double getTemp() {
            return temp;
        }

        public double getTemp_min() {
            return temp_min;
        }

        public double getTemp_max() {
            return temp_max;
        }
    }

    public static class SysBean {
        private String country;

        public String getCountry() {
            return country;
        }
    }
}
