package com.dradanor.orunningplus.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class PressureSensor(context: Context) {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)
    var listener: AltitudeSensorListener? = null // 气压数据监听器

    /**
     * Standard sea-level pressure in hPa, the reference value for turning pressure into altitude.
     */
    @JvmField val standardPressure =  1013.25 // 标准大气压值 (hPa)
}
