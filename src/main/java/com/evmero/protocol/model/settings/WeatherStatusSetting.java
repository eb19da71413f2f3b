package com.evmero.protocol.model.settings;

/** Weather on the watch: the operation, whether it is shown and the temperature unit. */
public class WeatherStatusSetting {

    private int oprate;
    private boolean open;
    private com.evmero.protocol.model.enums.EWeatherType eWeather;

    public WeatherStatusSetting(int oprate, boolean open, com.evmero.protocol.model.enums.EWeatherType eWeather) {
        this.oprate = oprate;
        this.open = open;
        this.eWeather = eWeather;
    }

    public int getOprate() {
        return oprate;
    }

    public boolean isOpen() {
        return open;
    }

    public com.evmero.protocol.model.enums.EWeatherType geteWeather() {
        return eWeather;
    }

    @Override
    public String toString() {
        return "WeatherStatusSetting{" + "oprate=" + oprate + ", " + "open=" + open + ", " + "eWeather=" + eWeather + "}";
    }
}
