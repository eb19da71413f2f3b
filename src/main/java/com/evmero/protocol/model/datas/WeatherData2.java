package com.evmero.protocol.model.datas;

/**
 * One entry of the short weather list (app.ble.command.WeatherPacketSender.sendWeatherList): the
 * time of the reading, the temperature in Fahrenheit and Celsius, the weather code, the UV level
 * and the checksum of the list the watch keeps.
 */
public class WeatherData2 {

    private TimeData timeBean;
    private int tempF;
    private int tempC;
    private int weathStatus;
    private int uvintensityYellow;
    private int crc;

    public WeatherData2() {
    }

    public WeatherData2(TimeData timeBean, int tempF, int tempC, int weathStatus, int uvintensityYellow, int crc) {
        this.timeBean = timeBean;
        this.tempF = tempF;
        this.tempC = tempC;
        this.weathStatus = weathStatus;
        this.uvintensityYellow = uvintensityYellow;
        this.crc = crc;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public int getTempF() {
        return tempF;
    }

    public void setTempF(int tempF) {
        this.tempF = tempF;
    }

    public int getTempC() {
        return tempC;
    }

    public void setTempC(int tempC) {
        this.tempC = tempC;
    }

    public int getWeathStatus() {
        return weathStatus;
    }

    public void setWeathStatus(int weathStatus) {
        this.weathStatus = weathStatus;
    }

    public int getUvintensityYellow() {
        return uvintensityYellow;
    }

    public void setUvintensityYellow(int uvintensityYellow) {
        this.uvintensityYellow = uvintensityYellow;
    }

    public int getCrc() {
        return crc;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    @Override
    public String toString() {
        return "WeatherData2{timeBean=" + timeBean + ", tempF=" + tempF + ", tempC=" + tempC + ", weathStatus="
                + weathStatus + ", uvintensityYellow=" + uvintensityYellow + ", crc=" + crc + "}";
    }
}
