package com.evmero.protocol.model.datas;

/**
 * One minute of HRV from the watch: its day, time, HRV value and the RR values joined by commas
 * (OriginDataReader, HrvOriginReader), with the packet numbers of the read. Sorted by day and time.
 */
public class HRVOriginData implements Comparable<HRVOriginData> {
    private String date;
    private TimeData mTime;
    private int allCurrentPackNumber;
    private int currentPackNumber;
    private String rate;
    private int tempOne;
    private int hrvValue;
    private int hrvType;
    private int second;
    private int checksum;

    public HRVOriginData() {
    }

    public HRVOriginData(String date, TimeData mTime, int allCurrentPackNumber, int currentPackNumber,
                         String rate, int second, int checksum) {
        this.date = date;
        this.mTime = mTime;
        this.allCurrentPackNumber = allCurrentPackNumber;
        this.currentPackNumber = currentPackNumber;
        this.rate = rate;
        this.second = second;
        this.checksum = checksum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TimeData getmTime() {
        return mTime;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    public int getAllCurrentPackNumber() {
        return allCurrentPackNumber;
    }

    public void setAllCurrentPackNumber(int allCurrentPackNumber) {
        this.allCurrentPackNumber = allCurrentPackNumber;
    }

    public int getCurrentPackNumber() {
        return currentPackNumber;
    }

    public void setCurrentPackNumber(int currentPackNumber) {
        this.currentPackNumber = currentPackNumber;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getTempOne() {
        return tempOne;
    }

    public void setTempOne(int tempOne) {
        this.tempOne = tempOne;
    }

    public int getHrvValue() {
        return hrvValue;
    }

    public void setHrvValue(int hrvValue) {
        this.hrvValue = hrvValue;
    }

    public int getHrvType() {
        return hrvType;
    }

    public void setHrvType(int hrvType) {
        this.hrvType = hrvType;
    }

    public int getSecond() {
        return second;
    }

    public int getChecksum() {
        return checksum;
    }

    @Override
    public int compareTo(HRVOriginData other) {
        int byDate = String.valueOf(date).compareTo(String.valueOf(other.date));
        if (byDate != 0) {
            return byDate;
        }
        int mine = mTime == null ? 0 : mTime.getHMValue();
        int theirs = other.mTime == null ? 0 : other.mTime.getHMValue();
        return Integer.compare(mine, theirs);
    }
}
