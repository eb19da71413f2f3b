// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPJieliSupportWatchFaceInfo extends CRPSupportWatchFaceInfo {

    /** The watch-face types the watch supports; the first entry above 0 means it takes store faces. */
    private List<Integer> supportTypeList;

    public List<Integer> getSupportTypeList() {
        return supportTypeList;
    }

    public void setSupportTypeList(List<Integer> supportTypeList) {
        this.supportTypeList = supportTypeList;
    }
}
