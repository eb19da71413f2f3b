/*
 * Rx mapping function that unwraps a DeviceEvent's payload as FcBatteryStatus; any other input
 * throws ClassCastException.
 */
package app.device.task

import event.DeviceEvent
import io.reactivex.rxjava3.functions.Function as ValueMapper
import settings.FcBatteryStatus

object BatteryStatusMapper : ValueMapper<Any, Any> {
    override fun apply(t: Any): Any {
        return (t as DeviceEvent<*>).payload as FcBatteryStatus
    }
}
