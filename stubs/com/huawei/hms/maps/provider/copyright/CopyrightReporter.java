// Stand-in for Huawei's map SDK (not served here): reports a copyright control event (which
// control, and whether it succeeded) through the SDK's log push.
package com.huawei.hms.maps.provider.copyright;

import com.huawei.hms.maps.foundation.logpush.LogPush;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CopyrightReporter {
    private CopyrightReporter() {
    }

    public static void report(String control, String result) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("control", control);
        params.put("result", result);
        LogPush.log("CopyrightReporter", params);
    }
}
