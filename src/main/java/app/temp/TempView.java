package app.temp;

import mvp.BaseMarkerInterface;

/**
 * A marker type that the temperature presenter uses to reach its screen.
 */
public interface TempView extends BaseMarkerInterface {
}
