package com.evmero.protocol.model.datas;

/**
 * One night of sleep from the watch: quality (1 to 5), wake count, deep, light and total minutes,
 * the sleep curve (one character per five minutes), and the times of falling asleep and waking.
 * date is the waking day as yyyy-MM-dd.
 */
public class SleepData {

    private String date;
    private int cali_flag;
    private int sleepQulity;
    private int wakeCount;
    private int deepSleepTime;
    private int lowSleepTime;
    private int allSleepTime;
    private String sleepLine;
    private TimeData sleepDown;
    private TimeData sleepUp;

    public SleepData() {
    }

    public SleepData(int cali_flag, int sleepQulity, int wakeCount, int deepSleepTime, int lowSleepTime,
                     int allSleepTime, String sleepLine, TimeData sleepDown, TimeData sleepUp) {
        this.cali_flag = cali_flag;
        this.sleepQulity = sleepQulity;
        this.wakeCount = wakeCount;
        this.deepSleepTime = deepSleepTime;
        this.lowSleepTime = lowSleepTime;
        this.allSleepTime = allSleepTime;
        this.sleepLine = sleepLine;
        this.sleepDown = sleepDown;
        this.sleepUp = sleepUp;
        this.date = sleepUp != null ? sleepUp.getDateForDb() : null;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCali_flag() {
        return cali_flag;
    }

    public void setCali_flag(int cali_flag) {
        this.cali_flag = cali_flag;
    }

    public int getSleepQulity() {
        return sleepQulity;
    }

    public void setSleepQulity(int sleepQulity) {
        this.sleepQulity = sleepQulity;
    }

    public int getWakeCount() {
        return wakeCount;
    }

    public void setWakeCount(int wakeCount) {
        this.wakeCount = wakeCount;
    }

    public int getDeepSleepTime() {
        return deepSleepTime;
    }

    public void setDeepSleepTime(int deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public int getLowSleepTime() {
        return lowSleepTime;
    }

    public void setLowSleepTime(int lowSleepTime) {
        this.lowSleepTime = lowSleepTime;
    }

    public int getAllSleepTime() {
        return allSleepTime;
    }

    public void setAllSleepTime(int allSleepTime) {
        this.allSleepTime = allSleepTime;
    }

    public String getSleepLine() {
        return sleepLine;
    }

    public void setSleepLine(String sleepLine) {
        this.sleepLine = sleepLine;
    }

    public TimeData getSleepDown() {
        return sleepDown;
    }

    public void setSleepDown(TimeData sleepDown) {
        this.sleepDown = sleepDown;
    }

    public TimeData getSleepUp() {
        return sleepUp;
    }

    public void setSleepUp(TimeData sleepUp) {
        this.sleepUp = sleepUp;
        if (sleepUp != null) {
            this.date = sleepUp.getDateForDb();
        }
    }

    @Override
    public String toString() {
        return "SleepData{date=" + date + ", sleepQulity=" + sleepQulity + ", wakeCount=" + wakeCount
                + ", deepSleepTime=" + deepSleepTime + ", lowSleepTime=" + lowSleepTime + ", allSleepTime=" + allSleepTime
                + ", sleepLine=" + sleepLine + ", sleepDown=" + sleepDown + ", sleepUp=" + sleepUp + "}";
    }
}
