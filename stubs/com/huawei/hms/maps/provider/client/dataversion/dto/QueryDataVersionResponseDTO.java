// Stand-in for Huawei's map SDK (not served here): the map data version reply: the current data version.
package com.huawei.hms.maps.provider.client.dataversion.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

public class QueryDataVersionResponseDTO extends BaseResponseDTO {
    private String dataVersion;

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }
}
