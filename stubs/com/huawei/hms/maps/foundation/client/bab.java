// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the map clients' checked failure, carrying the return info the call ends with and the HTTP or
// client code.
package com.huawei.hms.maps.foundation.client;

public class bab extends Exception {
    private final com.huawei.hms.maps.foundation.dto.bab returnInfo;
    private final int code;

    public bab(com.huawei.hms.maps.foundation.dto.bab returnInfo, String message, int code, Throwable cause) {
        super(message, cause);
        this.returnInfo = returnInfo;
        this.code = code;
    }

    public bab(com.huawei.hms.maps.foundation.dto.bab returnInfo, String message) {
        this(returnInfo, message, -1, null);
    }

    /** The return info the call ends with. */
    public com.huawei.hms.maps.foundation.dto.bab a() {
        return returnInfo;
    }

    /** The HTTP status or client code (-1 when none). */
    public int b() {
        return code;
    }
}
