// Stand-in for Huawei's map SDK (not served here): the endpoints under the names the renamed
// callers use (the same endpoints as consts.baa).
package com.huawei.hms.maps.foundation.consts;

public class ApiConstants {
    public static final ApiInfo TILE_IDS_REPORT = baa.A;
}
