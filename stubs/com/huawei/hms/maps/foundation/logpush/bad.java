// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// pushes one log record (see LogPush).
package com.huawei.hms.maps.foundation.logpush;

public class bad {
    public static void a(com.huawei.hms.maps.foundation.logpush.dto.bac record) {
        if (record != null) {
            LogPush.log("MapLogPush", record.a());
        }
    }
}
