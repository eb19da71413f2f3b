/*
 * Collects details of one API call as string key/value pairs, kept in insertion order. Subclasses
 * supply the API name through the interface.
 */
package app.api.log;

import java.util.LinkedHashMap;

public abstract class ApiCallRecord implements ApiRecordSource {
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    /**
     * Comes from System.nanoTime, so it only suits measuring elapsed time, unlike the wall-clock
     * callTime entry stored as text.
     */
    public long startTimeNanos;

    public final LinkedHashMap<String, String> getParams() {
        return this.params;
    }

    public final void setApiName(String apiName) {
        this.params.put("apiName", apiName);
    }

    public final void recordCallTime() {
        this.startTimeNanos = System.nanoTime();
        this.params.put("callTime", String.valueOf(System.currentTimeMillis()));
    }

    public final void setErrorMsg(String error) {
        this.params.put("errorMsg", error);
    }

    public final void setStatusCode(int code) {
        this.params.put("statusCode", String.valueOf(code));
    }
}
