package request;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import locator.NativeLocationListener;

/**
 * A client's request for location updates as it is kept while it runs: the request, the listener
 * that gets the locations, the client's package and the name the request is known by.
 */
public final class WrappedLocationRequest {
    public RequestLocationUpdatesRequest request;
    public NativeLocationListener listener;
    public String packageName;
    private final String name;

    public WrappedLocationRequest(RequestLocationUpdatesRequest request, NativeLocationListener listener, String packageName, String name) {
        this.request = request;
        this.listener = listener;
        this.packageName = packageName;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The priority of the request (LocationRequest.PRIORITY_...), or -1 without one. */
    public int getPriority() {
        if (request == null) {
            return -1;
        }
        LocationRequest locationRequest = request.getLocationRequest();
        return locationRequest == null ? -1 : locationRequest.getPriority();
    }
}
