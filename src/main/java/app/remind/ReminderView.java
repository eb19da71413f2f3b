/*
 * Marker type for the reminder screen, which the presenter always casts to AddTextRemindActivity.
 */
package app.remind;

import core.BaseMarkerInterface;

public interface ReminderView extends BaseMarkerInterface {
}
