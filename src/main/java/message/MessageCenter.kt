package message

import deviceinfo.DeviceInfoNotifier

/**
 * The name under which the Google-maps GPS sport screen reaches the registry of connection-state
 * listeners: [instance] is the lazy handle of the one deviceinfo.DeviceInfoNotifier.
 */
object MessageCenter {
    @JvmStatic
    val instance: Lazy<DeviceInfoNotifier> = lazy { DeviceInfoNotifier.instance }
}
