// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: today's values as the watch
// pushes them, each as decimal text: steps, distance (m), calories (kcal), heart rate, SpO2 and stress.
package com.zhapp.ble.bean;

public class RealTimeBean {
    public String steps = "0";
    public String distance = "0";
    public String calories = "0";
    public String heartRate = "0";
    public String bloodOxygen = "0";
    public String pressure = "0";

    @Override
    public String toString() {
        return "RealTimeBean{steps=" + steps + ", distance=" + distance + ", calories=" + calories + ", heartRate=" + heartRate
                + ", bloodOxygen=" + bloodOxygen + ", pressure=" + pressure + "}";
    }
}
