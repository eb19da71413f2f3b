// Stand-in for Huawei's map SDK (not served here): the generic request failure under the name the
// renamed callers use.
package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.dto.ResultCode;

public class ErrorCodes {
    public static final ResultCode REQUEST_EXCEPTION = bab.j;
}
