package app.util5

import permission.PermissionState

/**
 * The permission banner's view of the Today-specific screen: the smallest permission list (no
 * camera, no storage) and whether storage and Bluetooth are granted now (see PermissionState).
 */
object PermissionHelper {
    @JvmField
    val minimalPermissions: Array<String> = ContinuationResumer.permissionsWithoutCameraAndStorage

    @JvmStatic
    val READ_EXTERNAL_STORAGE: Boolean
        get() = PermissionState.hasStoragePermission

    @JvmStatic
    val BLUETOOTH: Boolean
        get() = PermissionState.hasBluetoothPermission

    @JvmStatic
    val BLUETOOTH_CONNECT: Boolean
        get() = PermissionState.hasBluetoothConnectPermission

    /** Raised once notification access has been seen enabled (shared with PermissionState). */
    @JvmStatic
    var notificationAccessGranted: Boolean
        get() = PermissionState.notificationListenerEnabled
        set(value) {
            PermissionState.notificationListenerEnabled = value
        }
}
