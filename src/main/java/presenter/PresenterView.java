package presenter;

import mvp.BaseMarkerInterface;

/**
 * Marker view type with no members beyond its parent interface.
 */
public interface PresenterView extends BaseMarkerInterface {
}
