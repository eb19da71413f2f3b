// Stand-in for HMS location's file download request (not served): which plugin file to fetch
// (file name, service type and sub type) and where to save it. A plain parcelable bean.
package com.huawei.location.lite.common.util.filedownload;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadFileParam implements Parcelable {
    private String fileName;
    private String saveFilePath;
    private String serviceType;
    private String subType;

    public DownloadFileParam() {
    }

    public DownloadFileParam(Parcel in) {
        fileName = in.readString();
        saveFilePath = in.readString();
        serviceType = in.readString();
        subType = in.readString();
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(saveFilePath);
        dest.writeString(serviceType);
        dest.writeString(subType);
    }

    @Override
    public String toString() {
        return "DownloadFileParam{fileName=" + fileName + ", saveFilePath=" + saveFilePath
                + ", serviceType=" + serviceType + ", subType=" + subType + "}";
    }
}
