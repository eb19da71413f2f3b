/*
 * Pairs a CRPHistoryDay with a list of Integer values held as hrvList, set by the constructor or
 * replaced by the setters without validation.
 */
package com.dravelio.ble.conn.bean;

import com.dravelio.ble.conn.type.CRPHistoryDay;

import java.util.List;

public class CRPTimingHrvInfo {

    private CRPHistoryDay historyDay;
    private List<Integer> hrvList;

    public CRPTimingHrvInfo(CRPHistoryDay historyDay, List<Integer> hrvList) {
        this.historyDay = historyDay;
        // No copy is made; the same list object is returned by getHrvList and read by toString, so
        // edits made by the caller show up in both.
        this.hrvList = hrvList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Integer> getHrvList() {
        return hrvList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public void setHrvList(List<Integer> hrvList) {
        this.hrvList = hrvList;
    }

    @Override
    public String toString() {
        return "CRPTimingHrvInfo{" +
                "historyDay=" + historyDay +
                ", hrvList=" + hrvList +
                '}';
    }

}
