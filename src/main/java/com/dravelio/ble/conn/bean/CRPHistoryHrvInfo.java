/*
 * Stores one HRV sample as a Date, a separate long rawTime and an int hrv. The two time fields are
 * independent, so setting one leaves the other unchanged. The Date is kept by reference, so
 * outside changes to it show through getDate.
 */
package com.dravelio.ble.conn.bean;

import java.util.Date;

public class CRPHistoryHrvInfo {
    private Date date;
    private long rawTime;
    private int hrv;

    public CRPHistoryHrvInfo(Date date, long rawTime, int hrv) {
        this.date = date;
        this.rawTime = rawTime;
        this.hrv = hrv;
    }

    public Date getDate() {
        return date;
    }

    public int getHrv() {
        return hrv;
    }

    public long getRawTime() {
        return rawTime;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public void setRawTime(long rawTime) {
        this.rawTime = rawTime;
    }

    @Override
    public String toString() {
        return "CRPHistoryHrvInfo{" +
                "date=" + date +
                ", rawTime=" + rawTime +
                ", hrv=" + hrv +
                '}';
    }
}
