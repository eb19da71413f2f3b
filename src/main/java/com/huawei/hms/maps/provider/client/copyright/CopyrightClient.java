package com.huawei.hms.maps.provider.client.copyright;

import com.huawei.hms.maps.provider.client.copyright.dto.CopyrightResponseDTO;

/**
 * The copyright client under the name its renamed callers use: the copyright statement query of
 * {@link baa}.
 */
public class CopyrightClient extends baa {
    /** The copyright statement, the dark page when isDark is set. */
    public CopyrightResponseDTO queryCopyright(boolean isDark) {
        return b(isDark);
    }
}
