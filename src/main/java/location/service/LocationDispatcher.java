package location.service;

import request.WrappedLocationRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The location manager's dispatcher of location results (HwLocationManager): the requests it
 * delivers to, kept in step with the request registry (a request dropped there is removed here).
 * locationDebug turns on the detailed logging of each delivery.
 */
public final class LocationDispatcher {
    public static boolean locationDebug;

    public final List<WrappedLocationRequest> requests = new CopyOnWriteArrayList<>();

    public void addRequest(WrappedLocationRequest request) {
        if (request != null && !requests.contains(request)) {
            requests.add(request);
        }
    }

    public void removeRequest(WrappedLocationRequest request) {
        requests.remove(request);
    }
}
