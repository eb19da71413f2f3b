package permission

import android.Manifest
import com.dradanor.orunningplus.base.BaseFragment

/**
 * What the screens' permission checks record for each permission they test: the storage,
 * Bluetooth and Bluetooth-connect results go into PermissionState, whose flags the permission
 * banner reads; other permissions are not kept.
 */
fun BaseFragment<*>.saveGrantPermission(permission: String) = recordPermission(permission, true)

/** The same for a permission the check found denied. */
fun BaseFragment<*>.saveUngrantedPermission(permission: String) = recordPermission(permission, false)

private fun recordPermission(permission: String, granted: Boolean) {
    when (permission) {
        Manifest.permission.READ_EXTERNAL_STORAGE -> PermissionState.hasStoragePermission = granted
        Manifest.permission.BLUETOOTH -> PermissionState.hasBluetoothPermission = granted
        Manifest.permission.BLUETOOTH_CONNECT -> PermissionState.hasBluetoothConnectPermission = granted
    }
}
