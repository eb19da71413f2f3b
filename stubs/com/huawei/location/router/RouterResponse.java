// Stand-in for the Huawei location kit's router (absent vendor SDK): the reply of a routed call,
// its JSON body and its status.
package com.huawei.location.router;

import com.huawei.location.router.entity.StatusInfo;

public class RouterResponse {
    private final String body;
    private final StatusInfo statusInfo;

    public RouterResponse(String body, StatusInfo statusInfo) {
        this.body = body;
        this.statusInfo = statusInfo;
    }

    public String getBody() {
        return body;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }
}
