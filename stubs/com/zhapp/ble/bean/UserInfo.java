// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

/** The wearer's profile and goals; birthday in ms, height in cm, weight in kg, distance goal in m. */
public class UserInfo {
    public String userName;
    public int age;
    public int height;
    public float weight;
    public int birthday;
    public int sex;
    public int maxHr;
    public int stepGoal;
    public int calGoal;
    public int distanceGoal;
    public int standingTimesGoal;
    public int goalSleepMinute;
    public boolean appWeatherSwitch;
}
