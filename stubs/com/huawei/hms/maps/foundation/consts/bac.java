// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the success return info ("0", the code a successful map service reply carries).
package com.huawei.hms.maps.foundation.consts;

import com.huawei.hms.maps.foundation.dto.ResultCode;

public class bac {
    public static final ResultCode a = new ResultCode("0", "success");
}
