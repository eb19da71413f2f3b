// Stand-in for Huawei's map SDK (not served here): a failed request's return info under the name
// the renamed callers use.
package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.dto.ResultCode;

public class ErrorCode {
    public static final ResultCode REQUEST_FAILED = bab.d;
}
