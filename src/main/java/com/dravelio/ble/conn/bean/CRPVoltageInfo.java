/*
 * Groups two lists of integer samples, a charging list and a voltage list, under one
 * CRPHistoryDay. The constructor and setters store the given references directly, and toString
 * prints the lists as they are when it is called.
 */
package com.dravelio.ble.conn.bean;

import com.dravelio.ble.conn.type.CRPHistoryDay;

import java.util.List;

public class CRPVoltageInfo {

    private CRPHistoryDay historyDay;
    private List<Integer> chargingArray;
    private List<Integer> voltageArray;

    /**
     * Assigns each list by reference, so the arrays stay shared with the caller; a null argument
     * is stored as null.
     */
    public CRPVoltageInfo(CRPHistoryDay historyDay, List<Integer> chargingArray, List<Integer> voltageArray) {
        this.historyDay = historyDay;
        this.chargingArray = chargingArray;
        this.voltageArray = voltageArray;
    }

    public List<Integer> getChargingArray() {
        return chargingArray;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Integer> getVoltageArray() {
        return voltageArray;
    }

    public void setChargingArray(List<Integer> chargingArray) {
        this.chargingArray = chargingArray;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public void setVoltageArray(List<Integer> voltageArray) {
        this.voltageArray = voltageArray;
    }

    @Override
    public String toString() {
        // Relies on each List's own toString, so output grows with the number of samples.
        return "CRPVoltageInfo{" +
                "historyDay=" + historyDay +
                ", chargingArray=" + chargingArray +
                ", voltageArray=" + voltageArray +
                '}';
    }
}
