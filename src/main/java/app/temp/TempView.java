/*
 * Marker interface through which TempPresenter reaches its screen.
 */
package app.temp;

import core.BaseMarkerInterface;

public interface TempView extends BaseMarkerInterface {
}
