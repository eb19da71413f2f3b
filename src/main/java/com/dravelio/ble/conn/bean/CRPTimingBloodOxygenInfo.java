/*
 * Pairs a CRPHistoryDay with a list of Integer readings stored under the generic name list,
 * exposed through getters and setters without checks.
 */
package com.dravelio.ble.conn.bean;

import com.dravelio.ble.conn.type.CRPHistoryDay;

import java.util.List;

public class CRPTimingBloodOxygenInfo {

    private CRPHistoryDay historyDay;
    private List<Integer> list;

    public CRPTimingBloodOxygenInfo(CRPHistoryDay historyDay, List<Integer> list) {
        this.historyDay = historyDay;
        // Stores the caller's list reference rather than a copy, so both sides see the same
        // contents.
        this.list = list;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CRPTimingBloodOxygenInfo{" +
                "historyDay=" + historyDay +
                ", list=" + list +
                '}';
    }

}
