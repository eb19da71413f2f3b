package com.huawei.hms.maps.provider.client.dataversion;

import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionResponseDTO;

/**
 * The map data version client under the name its renamed callers use: the query of the single
 * {@link baa} instance.
 */
public final class DataVersionClient {
    private DataVersionClient() {
    }

    public static QueryDataVersionResponseDTO queryDataVersion() {
        return baa.d();
    }
}
