// Stand-in for Huawei's map SDK (not served here): one map service request under the name the
// renamed callers use.
package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.maps.foundation.consts.ApiInfo;
import com.huawei.hms.maps.foundation.dto.ResultCode;

public class ClientRequest<T> extends bad<T> {
    public ClientRequest(ApiInfo api, T body) {
        super(api, body);
    }

    public T getBody() {
        return c();
    }

    public T getData() {
        return c();
    }

    public ApiInfo getApi() {
        return a();
    }

    public String getRequestId() {
        return b();
    }

    public void addHeader(String name, String value) {
        b(name, value);
    }

    /** The URL as text ("" before the client set it). */
    public String getUrl() {
        return f() == null ? "" : f().toString();
    }

    public void setResult(Object result) {
        j(result);
    }

    public void setError(ResultCode resultCode, Throwable error) {
        a(resultCode, error);
    }
}
