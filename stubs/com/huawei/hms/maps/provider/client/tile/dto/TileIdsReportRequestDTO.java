// Stand-in for Huawei's map SDK (not served here): the tile id report: the app, the API the tiles came from, the provider, SDK type, tile ids and device.
package com.huawei.hms.maps.provider.client.tile.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

public class TileIdsReportRequestDTO extends BaseRequestDTO {
    private String agcAppId;
    private String apiName;
    private int provider;
    private String sdkType;
    private java.util.List<String> tileIds;
    private DeviceInfo deviceInfo;

    public String getAgcAppId() {
        return agcAppId;
    }

    public void setAgcAppId(String agcAppId) {
        this.agcAppId = agcAppId;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public int getProvider() {
        return provider;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public String getSdkType() {
        return sdkType;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public java.util.List<String> getTileIds() {
        return tileIds;
    }

    public void setTileIds(java.util.List<String> tileIds) {
        this.tileIds = tileIds;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
