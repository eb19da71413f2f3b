package com.evmero.protocol.model.datas;

/** Weather setting as the watch reports it: operation status, crc of the last data, whether shown and the unit. */
public class WeatherStatusData {

    private com.evmero.protocol.model.enums.EWeatherOprateStatus oprate;
    private int crc;
    private boolean open;
    private com.evmero.protocol.model.enums.EWeatherType weatherType;

    public WeatherStatusData() {
    }

    public com.evmero.protocol.model.enums.EWeatherOprateStatus getOprate() {
        return oprate;
    }

    public void setOprate(com.evmero.protocol.model.enums.EWeatherOprateStatus oprate) {
        this.oprate = oprate;
    }

    public int getCrc() {
        return crc;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public com.evmero.protocol.model.enums.EWeatherType getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(com.evmero.protocol.model.enums.EWeatherType weatherType) {
        this.weatherType = weatherType;
    }

    @Override
    public String toString() {
        return "WeatherStatusData{" + "oprate=" + oprate + ", " + "crc=" + crc + ", " + "open=" + open + ", " + "weatherType=" + weatherType + "}";
    }
}
