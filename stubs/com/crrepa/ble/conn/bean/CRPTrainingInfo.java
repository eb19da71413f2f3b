// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPTrainingInfo extends CRPMovementHeartRateInfo {
    private List<Integer> hrList;

    public List<Integer> getHrList() {
        return hrList;
    }

    public void setHrList(List<Integer> hrList) {
        this.hrList = hrList;
    }
}
