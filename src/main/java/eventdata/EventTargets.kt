package eventdata

import app.util5.SegmentUtils

/** Message types of the bus events that the BLE service handles (BleService's when on messageType). */
object EventTargets {
    /** Commands for the connected watch ("FIND_DEVICE", "TODAY_QUERY" ...). */
    @JvmField
    val main: Any = SegmentUtils.placeholder
}
