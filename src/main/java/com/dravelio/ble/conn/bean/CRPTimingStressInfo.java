/*
 * Pairs a CRPStressDate, rather than the CRPHistoryDay used by the other timing beans, with a list
 * of Integer values; both can be replaced through setters.
 */
package com.dravelio.ble.conn.bean;

import com.dravelio.ble.conn.type.CRPStressDate;

import java.util.List;

public class CRPTimingStressInfo {

    private CRPStressDate date;
    private List<Integer> list;

    public CRPTimingStressInfo(CRPStressDate date, List<Integer> list) {
        this.date = date;
        // The list is kept by reference, so it stays shared with the caller.
        this.list = list;
    }

    public CRPStressDate getDate() {
        return date;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setDate(CRPStressDate date) {
        this.date = date;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CRPTimingStressInfo{" +
                "date=" + date +
                ", list=" + list +
                '}';
    }

}
