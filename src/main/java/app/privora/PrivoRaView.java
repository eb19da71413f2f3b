/*
 * Marker interface for the reminder list view, cast to PrivoRaFragment.
 */
package app.privora;

import core.BaseMarkerInterface;

public interface PrivoRaView extends BaseMarkerInterface {

}
