package com.evmero.protocol.model.datas;

/**
 * One temperature record from the watch's origin data: the pack it came in (count and index),
 * its time, whether the record is a lead-in with no reading, and the two readings in degrees
 * (the measured temperature and the base one).
 */
public class TemptureData {
    private int allPackage;
    private int packageNumber;
    private TimeData mTime;
    private boolean isLeadTime;
    private float tempture;
    private float baseTempture;

    /** A reading of the 5-minute origin records (no pack or time of its own). */
    public TemptureData() {
    }

    public TemptureData(int allPackage, int packageNumber, TimeData mTime, boolean isLeadTime, float tempture, float baseTempture) {
        this.allPackage = allPackage;
        this.packageNumber = packageNumber;
        this.mTime = mTime;
        this.isLeadTime = isLeadTime;
        this.tempture = tempture;
        this.baseTempture = baseTempture;
    }

    public int getAllPackage() {
        return allPackage;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    public TimeData getmTime() {
        return mTime;
    }

    public boolean isLeadTime() {
        return isLeadTime;
    }

    public float getTempture() {
        return tempture;
    }

    public void setTempture(float tempture) {
        this.tempture = tempture;
    }

    public void setBaseTempture(float baseTempture) {
        this.baseTempture = baseTempture;
    }

    public float getBaseTempture() {
        return baseTempture;
    }

    @Override
    public String toString() {
        return "TemptureData{allPackage=" + allPackage + ", packageNumber=" + packageNumber + ", mTime=" + mTime
                + ", isLeadTime=" + isLeadTime + ", tempture=" + tempture + ", baseTempture=" + baseTempture + "}";
    }
}
