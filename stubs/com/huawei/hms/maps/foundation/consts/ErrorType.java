// Stand-in for Huawei's map SDK (not served here): the kinds of client failure under the names the
// renamed callers use, each with its return info.
package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.dto.ResultCode;

public enum ErrorType {
    PARAM_INVALID(bab.c),
    REQUEST_FAILED(bab.d),
    SIGN_VERIFY_FAILED(bab.f),
    REQUEST_EXCEPTION(bab.j);

    private final ResultCode resultCode;

    ErrorType(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public String getCode() {
        return resultCode.getCode();
    }

    public ResultCode getResultCode() {
        return resultCode;
    }
}
