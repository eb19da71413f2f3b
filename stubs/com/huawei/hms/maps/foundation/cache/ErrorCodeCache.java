// Stand-in for Huawei's map SDK (not served here): the return info of a return code.
package com.huawei.hms.maps.foundation.cache;

import com.huawei.hms.maps.foundation.consts.bab;
import com.huawei.hms.maps.foundation.dto.ResultCode;

public class ErrorCodeCache {
    /** The known return info of code, or one that says the code is unknown. */
    public static ResultCode get(String code) {
        for (ResultCode known : bab.ALL) {
            if (known.matches(code)) {
                return known;
            }
        }
        return new ResultCode(String.valueOf(code), "unknown return code " + code);
    }
}
