/*
 * Handles pressure-sensor altitude readings. The first non-null value is stored in the shared
 * mAltitude reference, sent to the device and logged, and then the sensor listener is
 * unregistered. isFirst is set to true at that point, so later calls do nothing; null readings are
 * always ignored.
 */
package com.dradanor.orunningplus.init

import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.PressureSensor
import kotlin.jvm.internal.Ref

/**
 * 海拔高度更新Lambda表达式
 * 
 * ## 设计目的
 * - 监听设备海拔高度的变化
 * - 首次获取到海拔高度后同步到设备
 * 
 */
class AltitudeUpdateLambda(private val isFirst: Ref.BooleanRef, private val mAltitude: Ref.ObjectRef<Float>, private val altitudeManager: PressureSensor) :
    Function1<Float?, Unit> {
    override fun invoke(altitude: Float?) {
        if (altitude != null) {
            if (!isFirst.element) {
                isFirst.element = true
                mAltitude.element = altitude
                // Multiplying by 1.0 widens the Float to a Double, e.g. 12.5f becomes 12.5.
                FundoBluetoothManager.getInstance().setAltitude(mAltitude.element * 1.0)
                logDebugObject("当前海拔高度: ${altitude} 米")

                // 高度获取成功后立即关闭压力传感器监听
                val listener = altitudeManager.listener
                // If the listener was already cleared, there is nothing to unregister; nulling it
                // afterwards keeps a second unregister from happening.
                if (listener != null) {
                    altitudeManager.sensorManager.unregisterListener(listener)
                    altitudeManager.listener = null
                }
            }
        }
    }
}
