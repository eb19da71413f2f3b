package request;

import android.location.Location;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The location requests that run, keyed by the name each is known by (the location dispatcher
 * delivers each result to them and drops the invalid ones), and the last location delivered,
 * which is forgotten when location permission goes away.
 */
public final class LocationRequestRegistry {
    private static final LocationRequestRegistry INSTANCE = new LocationRequestRegistry();

    public final Map<String, WrappedLocationRequest> requests = new ConcurrentHashMap<>();
    public volatile Location lastLocation;

    private LocationRequestRegistry() {
    }

    public static LocationRequestRegistry getInstance() {
        return INSTANCE;
    }

    /** Registers a request under its name, replacing one of the same name. */
    public void register(WrappedLocationRequest request) {
        requests.put(request.getName(), request);
    }
}
