package com.dradanor.orunningplus.view.linChart;

import java.util.List;

/**
 * What the sleep line chart draws for one night: its stretches, the deep-sleep total, and the
 * start time ("yyyy-MM-dd HH:mm:ss"). A night without data has null stretches and start.
 */
public class SleepLineChartData {
    private final List<SleepData> dataList;
    private final float deepSleep;
    private final String sleepLatency;

    public SleepLineChartData(List<SleepData> dataList, float deepSleep, String sleepLatency) {
        this.dataList = dataList;
        this.deepSleep = deepSleep;
        this.sleepLatency = sleepLatency;
    }

    public List<SleepData> getDataList() {
        return dataList;
    }

    public String getSleepLatency() {
        return sleepLatency;
    }
}
