// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: one night's sleep (date
// yyyy-MM-dd), its totals in minutes by stage and its segments.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class SleepBean {
    public String date;
    public int lightSleepTime;
    public int deepSleepTime;
    public int rapidEyeMovementTime;
    public int awakeTime;
    public List<Segment> list = new ArrayList<>();

    /** One sleep segment: its stage (0 awake, 1 light, 2 deep, 3 REM) and length in minutes. */
    public static class Segment {
        public int stage;
        public int sleepDuration;

        public Segment(int stage, int sleepDuration) {
            this.stage = stage;
            this.sleepDuration = sleepDuration;
        }
    }

    @Override
    public String toString() {
        return "SleepBean(date=" + date + ", light=" + lightSleepTime + ", deep=" + deepSleepTime
                + ", rem=" + rapidEyeMovementTime + ", awake=" + awakeTime + ", segments=" + list.size() + ")";
    }
}
