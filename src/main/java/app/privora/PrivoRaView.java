package app.privora;

import mvp.BaseMarkerInterface;

/**
 * Marker type only; the presenter casts it to the reminder list fragment.
 */
public interface PrivoRaView extends BaseMarkerInterface {

}
