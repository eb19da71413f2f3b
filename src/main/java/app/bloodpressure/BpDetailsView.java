package app.bloodpressure;

import core.BaseMarkerInterface;

/**
 * Marker type only; the presenter casts it to the concrete details activity to update the screen.
 */
public interface BpDetailsView extends BaseMarkerInterface {

}
