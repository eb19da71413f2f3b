package permission

import app.util5.ContinuationResumer

/**
 * What the permission banner of the Today and Settings screens checks: the app's base permission
 * list and the results the permission requests recorded in ContinuationResumer (storage in
 * featureEnabledM, Bluetooth in O, Bluetooth connect in K, notification access in P; all start
 * true, and a request that was not granted lowers its flag).
 */
object PermissionState {
    @JvmField
    val permissions: Array<String> = ContinuationResumer.permissions

    @JvmStatic
    val basePermissions: Array<String>
        get() = ContinuationResumer.basePermissions

    @JvmStatic
    var hasStoragePermission: Boolean
        get() = ContinuationResumer.featureEnabledM
        set(value) {
            ContinuationResumer.featureEnabledM = value
        }

    @JvmStatic
    var hasBluetoothPermission: Boolean
        get() = ContinuationResumer.featureEnabledO
        set(value) {
            ContinuationResumer.featureEnabledO = value
        }

    @JvmStatic
    var hasBluetoothConnectPermission: Boolean
        get() = ContinuationResumer.featureEnabledK
        set(value) {
            ContinuationResumer.featureEnabledK = value
        }

    @JvmStatic
    var notificationListenerEnabled: Boolean
        get() = ContinuationResumer.featureEnabledP
        set(value) {
            ContinuationResumer.featureEnabledP = value
        }

    var storageGranted: Boolean by ::hasStoragePermission
    var bluetoothGranted: Boolean by ::hasBluetoothPermission
    var connectGranted: Boolean by ::hasBluetoothConnectPermission
    var pushEnabled: Boolean by ::notificationListenerEnabled
}
