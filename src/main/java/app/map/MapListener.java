package app.map;

/**
 * Receives the answer to a location request of a request session (MapSession).
 */
public interface MapListener {
    void postLocationCallback(MapResult result);
}
