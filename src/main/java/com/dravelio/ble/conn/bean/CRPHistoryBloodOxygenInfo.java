/*
 * Stores one blood oxygen sample as a Date, a separate long rawTime and an int reading. The two
 * time fields are set independently, so setDate and setRawTime can leave them disagreeing. The
 * Date is kept by reference, so changing it elsewhere alters this sample.
 */
package com.dravelio.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBloodOxygenInfo {
    private Date date;
    private long rawTime;
    private int bo;

    public CRPHistoryBloodOxygenInfo(Date date, long rawTime, int bo) {
        this.date = date;
        this.rawTime = rawTime;
        this.bo = bo;
    }

    public int getBo() {
        return bo;
    }

    public Date getDate() {
        return date;
    }

    public long getRawTime() {
        return rawTime;
    }

    public void setBo(int bo) {
        this.bo = bo;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setRawTime(long rawTime) {
        this.rawTime = rawTime;
    }

    @Override
    public String toString() {
        return "CRPHistoryBloodOxygenInfo{" +
                "date=" + date +
                ", rawTime=" + rawTime +
                ", bo=" + bo +
                '}';
    }
}
