package app.bloodoxygen2;

import core.BaseMarkerInterface;

/**
 * Adds no members of its own to BaseMarkerInterface.
 */
public interface ExtendedMarker extends BaseMarkerInterface {
}
