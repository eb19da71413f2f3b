package permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.util5.ContinuationResumer
import com.dradanor.orunningplus.AppContextHolder

/**
 * What the permission banner of the Today and Settings screens checks: the app's base permission
 * list, whether storage and Bluetooth are granted now, and whether notification access (push) was
 * seen enabled.
 */
object PermissionState {
    /** The runtime permissions the app asks for while a watch is connected. */
    @JvmField
    val permissions: Array<String> = ContinuationResumer.permissions

    @JvmStatic
    val basePermissions: Array<String>
        get() = permissions

    /** Raised once notification access has been seen enabled; never cleared. */
    @JvmStatic
    var notificationListenerEnabled: Boolean = false

    @JvmStatic
    var pushEnabled: Boolean
        get() = notificationListenerEnabled
        set(value) {
            notificationListenerEnabled = value
        }

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(AppContextHolder.getContext(), permission) ==
            PackageManager.PERMISSION_GRANTED

    @JvmStatic
    val hasStoragePermission: Boolean
        get() = granted(Manifest.permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    val hasBluetoothPermission: Boolean
        get() = granted(Manifest.permission.BLUETOOTH)

    /** BLUETOOTH_CONNECT exists from Android 12; before it, connecting needs no runtime grant. */
    @JvmStatic
    val hasBluetoothConnectPermission: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || granted(Manifest.permission.BLUETOOTH_CONNECT)

    val storageGranted: Boolean get() = hasStoragePermission
    val bluetoothGranted: Boolean get() = hasBluetoothPermission
    val connectGranted: Boolean get() = hasBluetoothConnectPermission
}
