package app.nativeloc;

import com.huawei.location.router.RouterResponse;

/**
 * Receives the reply that the location router gives to a call, for the call to finish on it.
 */
public interface ResponseCallback {
    void executeResponse(RouterResponse response);
}
