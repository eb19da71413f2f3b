/*
 * Describes one sleep record: an id, a type, start and end Dates, and three float measures. There
 * is no explicit constructor, so an instance starts with id 0, a null type and null dates, and
 * zero floats, and is then filled through the setters. None of the setters checks that endDate
 * follows startDate.
 */
package com.dravelio.ble.conn.bean;

import java.util.Date;

public class CRPSleepDetailsInfo {

    public enum SleepType {
        LONG_SLEEP((byte) 0x01),
        SHORT_NAP((byte) 0x02);

        private byte value;

        SleepType(byte value) {
            this.value = value;
        }

        /**
         * Maps 0x01 to LONG_SLEEP and 0x02 to SHORT_NAP. Any other byte, including 0, returns
         * null, so getType can yield null after setType(getInstance(b)).
         */
        public static SleepType getInstance(byte type) {
            switch (type) {
                case 0x01:
                    return LONG_SLEEP;
                case 0x02:
                    return SHORT_NAP;
                default:
                    return null;
            }
        }

        /**
         * Widens the stored byte to int, giving 1 or 2.
         */
        public int getValue() {
            return value;
        }
    }

    private int id;
    private SleepType type;
    private Date startDate;
    private Date endDate;
    //Length of sleep
    private float sleepTime;
    //Sleep efficiency
    private float sleepEfficiency;
    /**
     * Like the other floats, the score is kept exactly as given, with no scaling or bounds.
     */
    private float score;

    public Date getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public float getScore() {
        return score;
    }

    public float getSleepEfficiency() {
        return sleepEfficiency;
    }

    public float getSleepTime() {
        return sleepTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public SleepType getType() {
        return type;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSleepEfficiency(float sleepEfficiency) {
        this.sleepEfficiency = sleepEfficiency;
    }

    public void setSleepTime(float sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setType(SleepType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, and any null field prints as null.
        return "CRPSleepDetailsInfo{" +
                "id=" + id +
                ", type=" + type +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", sleepTime=" + sleepTime +
                ", sleepEfficiency=" + sleepEfficiency +
                ", score=" + score +
                '}';
    }
}
