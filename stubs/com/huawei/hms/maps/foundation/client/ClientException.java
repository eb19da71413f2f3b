// Stand-in for Huawei's map SDK (not served here): the map clients' failure under the name the
// renamed callers use.
package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.maps.foundation.dto.ResultCode;

public class ClientException extends bab {
    public ClientException(com.huawei.hms.maps.foundation.dto.bab returnInfo, String message, int code, Throwable cause) {
        super(returnInfo, message, code, cause);
    }

    public com.huawei.hms.maps.foundation.dto.bab getReturnInfo() {
        return a();
    }

    public ResultCode getResultCode() {
        return ResultCode.of(a());
    }

    /** The failure as a ClientException. */
    public static ClientException of(bab failure) {
        if (failure instanceof ClientException) {
            return (ClientException) failure;
        }
        return new ClientException(failure.a(), failure.getMessage(), failure.b(), failure.getCause());
    }
}
