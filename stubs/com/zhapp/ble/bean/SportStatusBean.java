// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the state of the sport
// running on the watch (the sport type and the state code).
package com.zhapp.ble.bean;

public class SportStatusBean {
    public int sportType;
    public int status;

    @Override
    public String toString() {
        return "SportStatusBean{sportType=" + sportType + ", status=" + status + "}";
    }
}
