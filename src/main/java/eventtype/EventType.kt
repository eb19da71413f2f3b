package eventtype

import eventdata.EventTargets

/**
 * Message types of the app's bus events under the name the watch settings screen uses: DEVICE is
 * the type of the commands for the connected watch that the BLE service handles
 * (EventTargets.main).
 */
object EventType {
    @JvmField
    val DEVICE: Any = EventTargets.main
}
