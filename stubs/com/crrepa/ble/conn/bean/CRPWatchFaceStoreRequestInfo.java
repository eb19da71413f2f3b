// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPWatchFaceStoreType;
import java.util.List;

public class CRPWatchFaceStoreRequestInfo {
    private CRPWatchFaceStoreType storeType;
    private List<?> supportList;
    private String firmwareVersion;
    private int pageSize;
    private int pageIndex;
    private int maxSize;
    private int feature;
    private int apiVersion;

    public CRPWatchFaceStoreRequestInfo() {
    }

    public CRPWatchFaceStoreRequestInfo(CRPWatchFaceStoreType storeType, List<?> supportList, String firmwareVersion, int pageSize, int pageIndex, int maxSize) {
        this.storeType = storeType;
        this.supportList = supportList;
        this.firmwareVersion = firmwareVersion;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.maxSize = maxSize;
    }

    public CRPWatchFaceStoreType getStoreType() {
        return storeType;
    }

    public void setStoreType(CRPWatchFaceStoreType storeType) {
        this.storeType = storeType;
    }

    public List<?> getSupportList() {
        return supportList;
    }

    public void setSupportList(List<?> supportList) {
        this.supportList = supportList;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getFeature() {
        return feature;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }
}
