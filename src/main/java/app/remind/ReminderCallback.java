package app.remind;

import mvp.BaseMarkerInterface;

/**
 * Marker type for reminder callbacks; it declares no methods.
 */
public interface ReminderCallback extends BaseMarkerInterface {
}
