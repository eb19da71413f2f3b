// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPStepsCategoryInfo {
    private int dateType;
    private int timeInterval;
    private List<Integer> stepsList;

    /** Which day the steps are of (0 today, 1 yesterday ...). */
    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public List<Integer> getStepsList() {
        return stepsList;
    }

    public void setStepsList(List<Integer> stepsList) {
        this.stepsList = stepsList;
    }
}
