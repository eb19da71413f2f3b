// Stand-in for Huawei's map SDK (not served here): a return info under the name the renamed
// callers use (getCode, getDescription, matches).
package com.huawei.hms.maps.foundation.dto;

public class ResultCode extends bab {
    public ResultCode(String code, String description) {
        super(code, description);
    }

    public String getCode() {
        return a();
    }

    public String getDescription() {
        return b();
    }

    public boolean matches(String returnCode) {
        return a(returnCode);
    }

    /** The given return info as a ResultCode. */
    public static ResultCode of(bab info) {
        return info instanceof ResultCode ? (ResultCode) info : new ResultCode(info.a(), info.b());
    }
}
