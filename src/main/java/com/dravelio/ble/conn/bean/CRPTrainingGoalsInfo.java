/*
 * Pairs one goal kind from CRPGoalsType with an int target; both are given to the constructor and
 * can later be replaced through setters.
 */
package com.dravelio.ble.conn.bean;

import com.dravelio.ble.conn.type.CRPGoalsType;

public class CRPTrainingGoalsInfo {

    /**
     * Not checked for null, so a null type is stored as is and toString prints it as null.
     */
    private CRPGoalsType type;
    private int goals;

    public CRPTrainingGoalsInfo(CRPGoalsType type, int goals) {
        this.type = type;
        this.goals = goals;
    }

    public int getGoals() {
        return goals;
    }

    public CRPGoalsType getType() {
        return type;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setType(CRPGoalsType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CRPTrainingGoalsInfo{" +
                "type=" + type +
                ", goals=" + goals +
                '}';
    }
}
