package provider

import com.dradanor.orunningplus.manager.BluetoothConnector

/** Hands out the shared managers that the watch family managers reach by name. */
object ManagerProvider {
    /** The classic Bluetooth link used for the watch's contacts and calls. */
    @JvmStatic
    fun contactBluetoothManager(): BluetoothConnector = BluetoothConnector.getInstance()
}
