// Stand-in for Huawei's map SDK (not served here), under the minified name the merged code uses:
// one map service request - its endpoint, body, query parameters, headers, URL and request id,
// the return info it ended with and its log record.
package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.maps.foundation.consts.ApiInfo;
import com.huawei.hms.maps.foundation.dto.BaseRequestDTO;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class bad<T> {
    private final ApiInfo api;
    private final T body;
    private final String requestId;
    private final Map<String, Object> queryParams = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final com.huawei.hms.maps.foundation.logpush.dto.baa logInfo;
    private URL url;
    private com.huawei.hms.maps.foundation.dto.bab returnInfo;
    private Throwable error;
    private Object result;

    /** A body that is a request DTO without a request id gets this request's id. */
    public bad(ApiInfo api, T body) {
        this.api = api;
        this.body = body;
        String id = null;
        if (body instanceof BaseRequestDTO) {
            id = ((BaseRequestDTO) body).getRequestId();
            if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString();
                ((BaseRequestDTO) body).setRequestId(id);
            }
        }
        this.requestId = id != null && !id.isEmpty() ? id : UUID.randomUUID().toString();
        this.logInfo = new com.huawei.hms.maps.foundation.logpush.dto.baa(requestId, api == null ? "" : api.getPath());
    }

    /** The endpoint. */
    public ApiInfo a() {
        return api;
    }

    /** Adds a query parameter. */
    public void a(String name, Object value) {
        queryParams.put(name, value);
    }

    /** Sets the URL the request goes to. */
    public void a(URL url) {
        this.url = url;
    }

    /** Records the return info and failure the call ended with. */
    public void a(com.huawei.hms.maps.foundation.dto.bab returnInfo, Throwable error) {
        this.returnInfo = returnInfo;
        this.error = error;
        logInfo.a(returnInfo == null ? null : returnInfo.a());
    }

    /** The request id. */
    public String b() {
        return requestId;
    }

    /** Sets a header; a null value removes it. */
    public void b(String name, String value) {
        if (value == null) {
            headers.remove(name);
        } else {
            headers.put(name, value);
        }
    }

    /** The body. */
    public T c() {
        return body;
    }

    /** The query parameters. */
    public Map<String, Object> d() {
        return queryParams;
    }

    /** The headers. */
    public Map<String, String> e() {
        return headers;
    }

    /** The URL set by the client (null before). */
    public URL f() {
        return url;
    }

    /** The return info the call ended with (null while none). */
    public com.huawei.hms.maps.foundation.dto.bab g() {
        return returnInfo;
    }

    /** The failure the call ended with (null while none). */
    public Throwable h() {
        return error;
    }

    public Object i() {
        return result;
    }

    public void j(Object result) {
        this.result = result;
    }

    /** The log record of this request. */
    public com.huawei.hms.maps.foundation.logpush.dto.baa p() {
        return logInfo;
    }
}
