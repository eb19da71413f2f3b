// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a sport the user started,
// paused or stopped on the watch (the sport type and the request code).
package com.zhapp.ble.bean;

public class SportRequestBean {
    public int sportType;
    public int request;

    @Override
    public String toString() {
        return "SportRequestBean{sportType=" + sportType + ", request=" + request + "}";
    }
}
