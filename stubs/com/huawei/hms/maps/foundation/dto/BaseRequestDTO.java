// Stand-in for Huawei's map SDK (not served here): the base of the map service request bodies,
// carrying the request id that the client sets when it builds the request.
package com.huawei.hms.maps.foundation.dto;

public class BaseRequestDTO {
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
