/*
 * Pairs an int hour with a list of Integer action values. The no-argument constructor leaves hour
 * at 0 and the list null until the setters run.
 */
package com.dravelio.ble.conn.bean;

import java.util.List;

public class CRPSleepActionInfo {

    private int hour;
    private List<Integer> actionList;

    public CRPSleepActionInfo(int hour, List<Integer> actionList) {
        this.hour = hour;
        // The list is stored by reference, not copied, so the caller and this object share the
        // same contents.
        this.actionList = actionList;
    }

    public CRPSleepActionInfo() {
    }

    public List<Integer> getActionList() {
        return actionList;
    }

    public int getHour() {
        return hour;
    }

    public void setActionList(List<Integer> actionList) {
        this.actionList = actionList;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    @Override
    public String toString() {
        return "CRPSleepActionInfo{" +
                "hour=" + hour +
                ", actionList=" + actionList +
                '}';
    }
}
