/*
 * Marker type for reminder callbacks, declaring nothing beyond BaseMarkerInterface.
 */
package app.remind;

import core.BaseMarkerInterface;

public interface ReminderCallback extends BaseMarkerInterface {
}
