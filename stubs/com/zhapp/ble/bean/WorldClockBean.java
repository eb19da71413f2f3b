// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

public class WorldClockBean {
    private String cityName;
    private int offset;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
