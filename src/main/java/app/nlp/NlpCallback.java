package app.nlp;

/**
 * Asked by the network-location scanner once a scan has finished: requests a network location
 * unless a fresh one is already cached.
 */
public interface NlpCallback {
    void requestIfNotCached();
}
