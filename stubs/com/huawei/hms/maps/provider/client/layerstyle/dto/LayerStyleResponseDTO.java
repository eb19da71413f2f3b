// Stand-in for Huawei's map SDK (not served here): a layer style reply: the style version, its zipped files in Base64 and whether the CDN serves the tiles.
package com.huawei.hms.maps.provider.client.layerstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

public class LayerStyleResponseDTO extends BaseResponseDTO {
    private String version;
    private String layerData;
    private boolean cdnEnable;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLayerData() {
        return layerData;
    }

    public void setLayerData(String layerData) {
        this.layerData = layerData;
    }

    public boolean getCdnEnable() {
        return cdnEnable;
    }

    public void setCdnEnable(boolean cdnEnable) {
        this.cdnEnable = cdnEnable;
    }
}
