// Stand-in for Huawei's map SDK (not served here): a custom map style reply: the style's text.
package com.huawei.hms.maps.provider.client.customstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

public class CustomStyleResponseDTO extends BaseResponseDTO {
    private String styleContent;

    public String getStyleContent() {
        return styleContent;
    }

    public void setStyleContent(String styleContent) {
        this.styleContent = styleContent;
    }
}
