/*
 * A view type for presenters that adds no methods to BaseMarkerInterface.
 */
package presenter;

import core.BaseMarkerInterface;

public interface PresenterView extends BaseMarkerInterface {
}
