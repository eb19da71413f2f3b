// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** One stored stress reading and the time it was taken (the app reads the date's fields). */
public class CRPHistoryStressInfo {
    private Date date;
    private int stress;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getStress() {
        return stress;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }
}
