// Stand-in for Huawei's map SDK (not served here): the authentication reply: the map provider and its parameter p.
package com.huawei.hms.maps.auth.auth.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

public class AuthResponseDTO extends BaseResponseDTO {
    private String mapProvider;
    private String p;

    public String getMapProvider() {
        return mapProvider;
    }

    public void setMapProvider(String mapProvider) {
        this.mapProvider = mapProvider;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }
}
