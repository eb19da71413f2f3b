// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// one log push record - an event name, the request id, an extra text, start time, duration and
// named values.
package com.huawei.hms.maps.foundation.logpush.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class bac {
    private String eventName;
    private String transId;
    private String extra;
    private long startTime;
    private long costTime;
    private final Map<String, String> values = new LinkedHashMap<>();

    /** Sets the event name. */
    public void b(String eventName) {
        this.eventName = eventName;
    }

    /** Sets the request id. */
    public void a(String transId) {
        this.transId = transId;
    }

    /** Sets the extra text. */
    public void c(String extra) {
        this.extra = extra;
    }

    /** Sets the start time (ms). */
    public void a(long startTime) {
        this.startTime = startTime;
    }

    /** Sets the duration (ms). */
    public void b(long costTime) {
        this.costTime = costTime;
    }

    /** Sets the result value of an event. */
    public void a(String name, String value) {
        values.put(name, value);
    }

    /** Sets a named value. */
    public void b(String name, String value) {
        values.put(name, value);
    }

    /** Sets another named value. */
    public void c(String name, String value) {
        values.put(name, value);
    }

    /** The record as named values. */
    public Map<String, String> a() {
        Map<String, String> all = new LinkedHashMap<>();
        all.put("eventName", eventName);
        all.put("transId", transId);
        all.put("extra", extra);
        all.put("startTime", String.valueOf(startTime));
        all.put("costTime", String.valueOf(costTime));
        all.putAll(values);
        return all;
    }
}
