package si;

import core.BaseMarkerInterface;

/**
 * View side of the ECG health tab; the tab's fragment is it, and its presenter keeps it while the
 * fragment is attached.
 */
public interface HealthView extends BaseMarkerInterface {
}
