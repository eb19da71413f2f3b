package permission

import app.util5.ContinuationResumer

/**
 * The limit-settings screen's view of the permission state: its starting permission list and the
 * recorded request results (the same ContinuationResumer flags as PermissionState).
 */
object PermissionConfig {
    @JvmStatic
    val minimalPermissions: Array<String>
        get() = ContinuationResumer.minimalPermissions

    @JvmStatic
    var featureEnabledM: Boolean
        get() = ContinuationResumer.featureEnabledM
        set(value) {
            ContinuationResumer.featureEnabledM = value
        }

    @JvmStatic
    var featureEnabledO: Boolean
        get() = ContinuationResumer.featureEnabledO
        set(value) {
            ContinuationResumer.featureEnabledO = value
        }

    @JvmStatic
    var featureEnabledK: Boolean
        get() = ContinuationResumer.featureEnabledK
        set(value) {
            ContinuationResumer.featureEnabledK = value
        }

    /** Whether the notification-access condition of the limit settings page holds (access granted, or no watch connected). */
    @JvmStatic
    var isNotificationDetailCondition2: Boolean = false
}
