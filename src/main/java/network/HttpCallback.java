package network;

import com.huawei.location.router.RouterResponse;

/**
 * The reply side of a location request routed to the location service: notifySuccess when the
 * request was taken without a body to return, executeRouterResponse with the router's response.
 */
public interface HttpCallback {
    void notifySuccess();

    void executeRouterResponse(RouterResponse routerResponse);
}
