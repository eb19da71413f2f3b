// Stand-in for the Huawei location kit's request-updates call (absent vendor SDK): the call that
// a location-updates request runs as; it keeps the reply it completes with.
package com.huawei.location;

import com.huawei.location.router.RouterResponse;

public class RequestLocationUpdatesTaskCall {
    private volatile RouterResponse response;

    /** Completes the call with response. */
    public void onComplete(RouterResponse response) {
        this.response = response;
    }

    /** Runs the call on the reply the router gave: the call completes with it. */
    public void doExecute(RouterResponse response) {
        onComplete(response);
    }

    /** The reply the call completed with, or null while it runs. */
    public RouterResponse getResponse() {
        return response;
    }
}
