/*
 * Marker interface for the add reminder view, cast to AddPrivoRaActivity.
 */
package app.privora;

import core.BaseMarkerInterface;

public interface PrivoRaAddView extends BaseMarkerInterface {

}
