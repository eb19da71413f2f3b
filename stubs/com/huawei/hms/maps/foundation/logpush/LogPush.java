// Stand-in for Huawei's map SDK (not served here): the log push of the map SDK. No Huawei log
// server is reachable here, so each record is written to the log and kept in memory.
package com.huawei.hms.maps.foundation.logpush;

import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LogPush {
    private static final List<Map<String, String>> RECORDS = Collections.synchronizedList(new ArrayList<>());

    public static void log(String tag, Map<String, String> params) {
        Map<String, String> record = new LinkedHashMap<>();
        record.put("tag", tag);
        if (params != null) {
            record.putAll(params);
        }
        RECORDS.add(record);
        LogM.d("LogPush", record.toString());
    }

    /** The records pushed so far. */
    public static List<Map<String, String>> records() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }
}
