// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPWatchFaceStoreTagInfo {
    private int tagId;
    private String tagName;
    private List<CRPWatchFaceStoreInfo.WatchFaceBean> list;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<CRPWatchFaceStoreInfo.WatchFaceBean> getList() {
        return list;
    }

    public void setList(List<CRPWatchFaceStoreInfo.WatchFaceBean> list) {
        this.list = list;
    }
}
