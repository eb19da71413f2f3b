// Stand-in for Huawei's map SDK (not served here): a custom layer data reply: the layer data.
package com.huawei.hms.maps.provider.client.customlayer.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

public class CustomLayerResponseDTO extends BaseResponseDTO {
    private String layerData;

    public String getLayerData() {
        return layerData;
    }

    public void setLayerData(String layerData) {
        this.layerData = layerData;
    }
}
