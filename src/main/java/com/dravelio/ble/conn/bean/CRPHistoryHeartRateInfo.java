/*
 * Stores one heart rate sample as a Date, a separate long rawTime and an int hr. Nothing ties the
 * two time fields together, so their setters can make them disagree. The Date is held by
 * reference, so a later change to it shows here.
 */
package com.dravelio.ble.conn.bean;

import java.util.Date;

public class CRPHistoryHeartRateInfo {
    private Date date;
    private long rawTime;
    private int hr;

    public CRPHistoryHeartRateInfo(Date date, long rawTime, int hr) {
        this.date = date;
        this.rawTime = rawTime;
        this.hr = hr;
    }

    public Date getDate() {
        return date;
    }

    public int getHr() {
        return hr;
    }

    public long getRawTime() {
        return rawTime;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public void setRawTime(long rawTime) {
        this.rawTime = rawTime;
    }

    @Override
    public String toString() {
        return "CRPHistoryHeartRateInfo{" +
                "date=" + date +
                ", rawTime=" + rawTime +
                ", hr=" + hr +
                '}';
    }
}
