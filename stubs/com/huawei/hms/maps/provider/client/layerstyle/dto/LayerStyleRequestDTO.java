// Stand-in for Huawei's map SDK (not served here): a layer style query: the layer id and whether it is a public layer (1) or not (0).
package com.huawei.hms.maps.provider.client.layerstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

public class LayerStyleRequestDTO extends BaseRequestDTO {
    private String layerId;
    private int isPublic;

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }
}
