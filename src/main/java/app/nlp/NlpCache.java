package app.nlp;

import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The network-location cache: whether a fresh network location is at hand, and the requests for
 * updates made while it serves them.
 */
public final class NlpCache {
    private static final NlpCache INSTANCE = new NlpCache();

    /** True while a cached network location is fresh enough to answer a request. */
    public volatile boolean cacheAvailable;

    private final List<RequestLocationUpdatesRequest> requests = new ArrayList<>();

    private NlpCache() {
    }

    public static NlpCache getInstance() {
        return INSTANCE;
    }

    /** Keeps request so that it is answered from the cache as locations arrive. */
    public synchronized void submit(RequestLocationUpdatesRequest request) {
        if (request != null && !requests.contains(request)) {
            requests.add(request);
        }
    }

    public synchronized List<RequestLocationUpdatesRequest> requests() {
        return new ArrayList<>(requests);
    }
}
