/*
 * Holds one day's list of integer values together with the CRPHistoryDay they belong to. The
 * constructor and setActionList keep the caller's list reference rather than a copy, so later
 * changes to that list show through getActionList and toString. A null list is stored as is and
 * prints as null.
 */
package com.dravelio.ble.conn.bean;

import com.dravelio.ble.conn.type.CRPHistoryDay;

import java.util.List;

/**
 * describe:上报的运动详情数据
 */
public class CRPActionDetailsInfo {
    private CRPHistoryDay historyDay;
    private List<Integer> actionList;

    public CRPActionDetailsInfo(CRPHistoryDay historyDay, List<Integer> actionList) {
        this.historyDay = historyDay;
        this.actionList = actionList;
    }

    public List<Integer> getActionList() {
        return actionList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public void setActionList(List<Integer> actionList) {
        this.actionList = actionList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    @Override
    public String toString() {
        return "CRPActionDetailsInfo{" +
                "historyDay=" + historyDay +
                ", actionList=" + actionList +
                '}';
    }
}
