package app.maplistener;

/**
 * The handle of the map's host through which the map-loaded event reaches the map delegate
 * (MapLoadedForwarder): implemented by the holder of the delegate and its loaded callback.
 */
public interface MapHostHandle {
}
