// Stand-in for Huawei's UCS credential kit (absent vendor SDK): the answer a NetworkCapability gives
// back to the kit - HTTP status code, headers and body text.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.util.HashMap;
import java.util.Map;

public class NetworkResponse {
    private int code;
    private Map<String, String> headers = new HashMap<>();
    private String body;

    public NetworkResponse() {
    }

    public int getCode() {
        return code;
    }

    public NetworkResponse setCode(int code) {
        this.code = code;
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public NetworkResponse setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? new HashMap<>() : headers;
        return this;
    }

    public String getBody() {
        return body;
    }

    public NetworkResponse setBody(String body) {
        this.body = body;
        return this;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
