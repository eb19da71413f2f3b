// Stand-in for Huawei's map SDK (not served here): the authentication request: the app, its certificate, the device and its countries.
package com.huawei.hms.maps.auth.auth.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

public class AuthRequestDTO extends BaseRequestDTO {
    private String appId;
    private String packageName;
    private String cpAppVersion;
    private String certificateFingerprint;
    private String deviceModel;
    private String sdkVersion;
    private String apkVersion;
    private int isHMSCore;
    private int isFullSdk;
    private int statisticsEnable;
    private String deviceId;
    private String networkCountry;
    private String simCardCountry;
    private String deviceLocaleCountry;
    private String vendorCountry;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCpAppVersion() {
        return cpAppVersion;
    }

    public void setCpAppVersion(String cpAppVersion) {
        this.cpAppVersion = cpAppVersion;
    }

    public String getCertificateFingerprint() {
        return certificateFingerprint;
    }

    public void setCertificateFingerprint(String certificateFingerprint) {
        this.certificateFingerprint = certificateFingerprint;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public int getIsHMSCore() {
        return isHMSCore;
    }

    public void setIsHMSCore(int isHMSCore) {
        this.isHMSCore = isHMSCore;
    }

    public int getIsFullSdk() {
        return isFullSdk;
    }

    public void setIsFullSdk(int isFullSdk) {
        this.isFullSdk = isFullSdk;
    }

    public int getStatisticsEnable() {
        return statisticsEnable;
    }

    public void setStatisticsEnable(int statisticsEnable) {
        this.statisticsEnable = statisticsEnable;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNetworkCountry() {
        return networkCountry;
    }

    public void setNetworkCountry(String networkCountry) {
        this.networkCountry = networkCountry;
    }

    public String getSimCardCountry() {
        return simCardCountry;
    }

    public void setSimCardCountry(String simCardCountry) {
        this.simCardCountry = simCardCountry;
    }

    public String getDeviceLocaleCountry() {
        return deviceLocaleCountry;
    }

    public void setDeviceLocaleCountry(String deviceLocaleCountry) {
        this.deviceLocaleCountry = deviceLocaleCountry;
    }

    public String getVendorCountry() {
        return vendorCountry;
    }

    public void setVendorCountry(String vendorCountry) {
        this.vendorCountry = vendorCountry;
    }

    @Override
    public String toString() {
        return "AuthRequestDTO{requestId=" + getRequestId() + ", appId=" + appId + ", packageName=" + packageName
                + ", cpAppVersion=" + cpAppVersion + ", deviceModel=" + deviceModel + ", sdkVersion=" + sdkVersion
                + ", apkVersion=" + apkVersion + ", isHMSCore=" + isHMSCore + ", isFullSdk=" + isFullSdk
                + ", statisticsEnable=" + statisticsEnable + ", networkCountry=" + networkCountry
                + ", simCardCountry=" + simCardCountry + ", deviceLocaleCountry=" + deviceLocaleCountry
                + ", vendorCountry=" + vendorCountry + "}";
    }
}
