// Stand-in for Huawei's Network Kit (absent vendor SDK): one submitted request. No Huawei server is
// reachable here, so executing it fails as an unreachable host does.
package com.huawei.hms.network.httpclient;

import java.io.IOException;

public class Submit<T> {
    private final Request request;

    Submit(Request request) {
        this.request = request;
    }

    public Request request() {
        return request;
    }

    public Response<T> execute() throws IOException {
        throw new IOException("no Huawei server here: " + request.getMethod() + " " + request.getUrl());
    }
}
