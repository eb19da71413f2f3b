// Stand-in for Huawei's map SDK (not served here): the copyright statement reply: the statement text.
package com.huawei.hms.maps.provider.client.copyright.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

public class CopyrightResponseDTO extends BaseResponseDTO {
    private String responseString;

    public String getResponseString() {
        return responseString;
    }

    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }
}
