package app.bloodoxygen2;

import core.BaseMarkerInterface;

/**
 * The blood-oxygen screen's view contract: BaseMarkerInterface with the summary setter of
 * BloodOxygenContact.
 */
public interface ExtendedMarker extends BaseMarkerInterface, BloodOxygenContact {
}
