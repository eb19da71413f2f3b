// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPWatchFaceStoreType;

public class CRPWatchFaceDetailsRequestInfo {
    private CRPWatchFaceStoreType storeType;
    private int id;

    public CRPWatchFaceDetailsRequestInfo() {
    }

    public CRPWatchFaceDetailsRequestInfo(CRPWatchFaceStoreType storeType, int id) {
        this.storeType = storeType;
        this.id = id;
    }

    public CRPWatchFaceStoreType getStoreType() {
        return storeType;
    }

    public void setStoreType(CRPWatchFaceStoreType storeType) {
        this.storeType = storeType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
