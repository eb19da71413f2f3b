/*
 * Holds one shared Intent that opens the system notification-listener settings screen.
 */
package app.shared;

import android.content.Intent;

public abstract class NotificationSettingsIntent {
    public static final Intent notificationListenerSettingsIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
}
