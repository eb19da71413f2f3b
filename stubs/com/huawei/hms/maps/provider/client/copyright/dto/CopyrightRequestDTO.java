// Stand-in for Huawei's map SDK (not served here): the copyright statement query: whether the dark page is wanted (1) or not (0).
package com.huawei.hms.maps.provider.client.copyright.dto;

import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

public class CopyrightRequestDTO extends BaseRequestDTO {
    private int isDark;

    public int getIsDark() {
        return isDark;
    }

    public void setIsDark(int isDark) {
        this.isDark = isDark;
    }
}
