// Stand-in for Huawei's map SDK (not served here): the authentication endpoints under the names the
// renamed callers use (the same endpoints as consts.baa).
package com.huawei.hms.maps.foundation.consts;

public class RequestConsts {
    public static final ApiInfo AUTH = baa.B;
    public static final ApiInfo AUTH_ADV = baa.C;
}
