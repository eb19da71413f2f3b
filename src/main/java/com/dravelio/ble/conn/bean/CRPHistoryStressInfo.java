/*
 * Holds one stress reading as an int paired with a Date. The constructor sets both fields, and the
 * setters can replace them later without checking either value.
 */
package com.dravelio.ble.conn.bean;

import java.util.Date;

public class CRPHistoryStressInfo {

    private Date date;
    private int stress;

    public CRPHistoryStressInfo(Date date, int stress) {
        this.date = date;
        this.stress = stress;
    }

    public Date getDate() {
        return date;
    }

    public int getStress() {
        return stress;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    @Override
    public String toString() {
        // The Date is printed through its own toString, and a null date prints as null.
        return "CRPHistoryStressInfo{" +
                "date=" + date +
                ", stress=" + stress +
                '}';
    }

}
