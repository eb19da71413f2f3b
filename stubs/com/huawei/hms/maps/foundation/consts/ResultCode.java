// Stand-in for Huawei's map SDK (not served here): the success return info under the name the
// renamed callers use.
package com.huawei.hms.maps.foundation.consts;

public class ResultCode {
    public static final com.huawei.hms.maps.foundation.dto.ResultCode SUCCESS = bac.a;
}
