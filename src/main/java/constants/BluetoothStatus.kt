package constants

/**
 * Whether Bluetooth is on, as the Bluetooth state receiver last heard it: one flag for Android 12
 * and later, one for older versions.
 */
object BluetoothStatus {
    @JvmField
    var enabledFromS: Boolean = false

    @JvmField
    var enabledBelowS: Boolean = false
}
