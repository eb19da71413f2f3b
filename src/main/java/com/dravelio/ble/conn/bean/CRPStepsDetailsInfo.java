/*
 * Pairs a CRPHistoryDay with a list of Integer step values, through getters and setters that
 * neither check nor copy their arguments.
 */
package com.dravelio.ble.conn.bean;

import com.dravelio.ble.conn.type.CRPHistoryDay;

import java.util.List;

public class CRPStepsDetailsInfo {

    private CRPHistoryDay historyDay;
    private List<Integer> stepsList;

    public CRPStepsDetailsInfo(CRPHistoryDay historyDay, List<Integer> stepsList) {
        this.historyDay = historyDay;
        // The list reference is kept as passed, so a null list, or later edits by the caller,
        // appear in getStepsList and toString.
        this.stepsList = stepsList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Integer> getStepsList() {
        return stepsList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public void setStepsList(List<Integer> stepsList) {
        this.stepsList = stepsList;
    }

    @Override
    public String toString() {
        return "CRPStepsDetailsInfo{" +
                "historyDay=" + historyDay +
                ", stepsList=" + stepsList +
                '}';
    }

}
