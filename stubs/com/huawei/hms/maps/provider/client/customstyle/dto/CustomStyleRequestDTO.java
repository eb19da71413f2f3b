// Stand-in for Huawei's map SDK (not served here): a custom map style query: the style id and preview id.
package com.huawei.hms.maps.provider.client.customstyle.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

public class CustomStyleRequestDTO extends BaseRequestDTO {
    private String styleId;
    private String previewId;

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getPreviewId() {
        return previewId;
    }

    public void setPreviewId(String previewId) {
        this.previewId = previewId;
    }
}
