/*
 * Pairs a CRPHistoryDay with a list of Float values, exposing both through getters and setters
 * that do no validation.
 */
package com.dravelio.ble.conn.bean;

import com.dravelio.ble.conn.type.CRPHistoryDay;

import java.util.List;

public class CRPHistoryTempInfo {

    private CRPHistoryDay historyDay;
    private List<Float> tempList;

    public CRPHistoryTempInfo(CRPHistoryDay historyDay, List<Float> tempList) {
        this.historyDay = historyDay;
        // The caller's list is kept by reference, not copied, so later changes to it show through
        // getTempList and toString.
        this.tempList = tempList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Float> getTempList() {
        return tempList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public void setTempList(List<Float> tempList) {
        this.tempList = tempList;
    }

    @Override
    public String toString() {
        return "CRPTempInfo{" +
                "historyDay=" + historyDay +
                ", tempList=" + tempList +
                '}';
    }
}
