package app.shared

/**
 * The app's notification listener (service.NotificationReceiverService) as the system lists it in
 * the secure setting "enabled_notification_listeners" (component names "package/class"): the
 * screens' permission banners look for it there to tell whether notification access is on.
 */
object NotificationConstants {
    const val NOTIFICATION_SERVICE_NAME: String =
        "com.dradanor.orunningplus.service.NotificationReceiverService"
}
