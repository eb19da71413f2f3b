// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPBloodPressureInfo {

    public static class BpBean {
        private int sbp;
        private int dbp;

        public BpBean() {
        }

        public BpBean(int sbp, int dbp) {
            this.sbp = sbp;
            this.dbp = dbp;
        }

        public int getSbp() {
            return sbp;
        }

        public void setSbp(int sbp) {
            this.sbp = sbp;
        }

        public int getDbp() {
            return dbp;
        }

        public void setDbp(int dbp) {
            this.dbp = dbp;
        }
    }
    private int startTime;
    private int timeInterval;
    private List<BpBean> list;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public List<BpBean> getList() {
        return list;
    }

    public void setList(List<BpBean> list) {
        this.list = list;
    }
}
