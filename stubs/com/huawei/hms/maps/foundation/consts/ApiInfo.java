// Stand-in for Huawei's map SDK (not served here): one map service endpoint - its path under the
// service address and its HTTP method.
package com.huawei.hms.maps.foundation.consts;

public class ApiInfo {
    private final String path;
    private final String method;

    public ApiInfo(String path, String method) {
        this.path = path;
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}
