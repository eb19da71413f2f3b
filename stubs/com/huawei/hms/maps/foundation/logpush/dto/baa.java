// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// the log information of one map service request - its id, endpoint, start time, duration and the
// return code it ended with.
package com.huawei.hms.maps.foundation.logpush.dto;

public class baa {
    private final String requestId;
    private final String apiName;
    private long startTime;
    private long costTime;
    private String returnCode;

    public baa(String requestId, String apiName) {
        this.requestId = requestId;
        this.apiName = apiName;
    }

    /** The request id. */
    public String a() {
        return requestId;
    }

    /** Sets the return code the request ended with. */
    public void a(String returnCode) {
        this.returnCode = returnCode;
    }

    /** Sets the start time (ms). */
    public void a(long startTime) {
        this.startTime = startTime;
    }

    /** Sets the duration (ms). */
    public void b(long costTime) {
        this.costTime = costTime;
    }

    /** The endpoint's path. */
    public String c() {
        return apiName;
    }

    /** The start time (ms). */
    public long e() {
        return startTime;
    }

    /** The duration (ms). */
    public long f() {
        return costTime;
    }

    /** The return code (null while none). */
    public String g() {
        return returnCode;
    }
}
