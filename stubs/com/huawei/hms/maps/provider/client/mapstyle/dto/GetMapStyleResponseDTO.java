// Stand-in for Huawei's map SDK (not served here): a map style reply: the style file's text.
package com.huawei.hms.maps.provider.client.mapstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

public class GetMapStyleResponseDTO extends BaseResponseDTO {
    private String styleContent;

    public String getStyleContent() {
        return styleContent;
    }

    public void setStyleContent(String styleContent) {
        this.styleContent = styleContent;
    }
}
