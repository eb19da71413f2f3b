// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

/** Raise-to-wake: the timing mode (3 within the hours below), the hours, and the sensitivity. */
public class WristScreenBean {
    public int timingMode;
    public SettingTimeBean startTime;
    public SettingTimeBean endTime;
    public int sensitivityMode;
}
