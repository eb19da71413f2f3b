// Stand-in for Huawei's map SDK (not served here): a custom layer data query: the layer id.
package com.huawei.hms.maps.provider.client.customlayer.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

public class CustomLayerRequestDTO extends BaseRequestDTO {
    private String layerId;

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }
}
