package app.util5

import permission.PermissionState

/**
 * The Today-specific screen's view of the permission state: its starting permission list and the
 * recorded request results (see PermissionState).
 */
object PermissionHelper {
    @JvmStatic
    val minimalPermissions: Array<String>
        get() = ContinuationResumer.minimalPermissions

    @JvmStatic
    val READ_EXTERNAL_STORAGE: Boolean
        get() = PermissionState.hasStoragePermission

    @JvmStatic
    val BLUETOOTH: Boolean
        get() = PermissionState.hasBluetoothPermission

    @JvmStatic
    val BLUETOOTH_CONNECT: Boolean
        get() = PermissionState.hasBluetoothConnectPermission

    @JvmStatic
    var notificationAccessGranted: Boolean
        get() = PermissionState.notificationListenerEnabled
        set(value) {
            PermissionState.notificationListenerEnabled = value
        }
}
