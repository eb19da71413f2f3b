// Stand-in for Huawei's map SDK (not served here): the result of the last authentication of the
// map SDK, from its return code.
package com.huawei.hms.maps.foundation.cache;

import com.huawei.hms.maps.foundation.consts.bac;

public class AuthStatusCache {
    public static final int AUTH_UNKNOWN = 0;
    public static final int AUTH_SUCCESS = 1;
    public static final int AUTH_FAILED = 2;

    private static volatile int status = AUTH_UNKNOWN;
    private static volatile String returnCode;

    /** Keeps the status that returnCode means and returns it. */
    public static int fromReturnCode(String code) {
        returnCode = code;
        status = bac.a.a(code) ? AUTH_SUCCESS : AUTH_FAILED;
        return status;
    }

    public static int getStatus() {
        return status;
    }

    public static String getReturnCode() {
        return returnCode;
    }

    public static boolean isAuthSuccess() {
        return status == AUTH_SUCCESS;
    }
}
