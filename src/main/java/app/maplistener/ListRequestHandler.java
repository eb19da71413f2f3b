package app.maplistener;

import java.util.List;

/**
 * Handles a raw, untyped list of requests and reports the result through one callback.
 */
public interface ListRequestHandler {
    boolean handle(List requests, ResponseCallback callback);
}
