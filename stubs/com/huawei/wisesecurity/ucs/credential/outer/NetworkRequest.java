// Stand-in for Huawei's UCS credential kit (absent vendor SDK): a request the kit hands to its
// NetworkCapability - the URL, the headers and, for a post, the body text.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.util.HashMap;
import java.util.Map;

public class NetworkRequest {
    private String url;
    private Map<String, String> headers = new HashMap<>();
    private String body;

    public NetworkRequest() {
    }

    public NetworkRequest(String url, Map<String, String> headers, String body) {
        this.url = url;
        if (headers != null) {
            this.headers = headers;
        }
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? new HashMap<>() : headers;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
