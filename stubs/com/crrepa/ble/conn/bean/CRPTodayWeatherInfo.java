// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

public class CRPTodayWeatherInfo {
    private String city;
    private String lunar;
    private String festival;
    private int pm25;
    private int temp;
    private int weatherId;

    public CRPTodayWeatherInfo() {
    }

    public CRPTodayWeatherInfo(String city, String lunar, String festival, int pm25, int temp, int weatherId) {
        this.city = city;
        this.lunar = lunar;
        this.festival = festival;
        this.pm25 = pm25;
        this.temp = temp;
        this.weatherId = weatherId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getFestival() {
        return festival;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getWeatherId() {
        return weatherId;
    }

    public void setWeatherId(int weatherId) {
        this.weatherId = weatherId;
    }

    private int sunriseHour;
    private int sunriseMinute;
    private int sunsetHour;
    private int sunsetMinute;

    public int getSunriseHour() { return sunriseHour; }
    public void setSunriseHour(int sunriseHour) { this.sunriseHour = sunriseHour; }
    public int getSunriseMinute() { return sunriseMinute; }
    public void setSunriseMinute(int sunriseMinute) { this.sunriseMinute = sunriseMinute; }
    public int getSunsetHour() { return sunsetHour; }
    public void setSunsetHour(int sunsetHour) { this.sunsetHour = sunsetHour; }
    public int getSunsetMinute() { return sunsetMinute; }
    public void setSunsetMinute(int sunsetMinute) { this.sunsetMinute = sunsetMinute; }
}
