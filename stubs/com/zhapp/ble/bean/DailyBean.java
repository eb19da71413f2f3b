// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: one day's activity, hour by
// hour (24 entries each: steps, distance in m, kcal), for the day in date (yyyy-MM-dd HH:mm:ss).
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class DailyBean {
    public String date;
    public List<Integer> stepsData = new ArrayList<>();
    public List<Integer> distanceData = new ArrayList<>();
    public List<Integer> calorieData = new ArrayList<>();

    @Override
    public String toString() {
        return "DailyBean(date=" + date + ", stepsData=" + stepsData + ", distanceData=" + distanceData
                + ", calorieData=" + calorieData + ")";
    }
}
