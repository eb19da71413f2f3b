/*
 * Turns each barometer reading into an altitude in metres with the barometric formula and passes
 * it to the callback as a boxed Float; null events are skipped.
 */
package com.dradanor.orunningplus.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.dradanor.orunningplus.init.AltitudeUpdateLambda;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.functions.Function1;

/**
 * 根据气压传感器数值计算海拔并回调。
 */
public final class AltitudeSensorListener implements SensorEventListener {
    public final PressureSensor calibration;
    public final Function1 callback;

    public AltitudeSensorListener(PressureSensor calibration, AltitudeUpdateLambda updateCallback) {
        super();
        this.calibration = calibration;
        this.callback = updateCallback;
    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void onSensorChanged(SensorEvent event) {
        if (event != null) {
            // 气压测高公式
            float altitude = 44330 * (float)(1- Math.pow(event.values[0] / this.calibration.standardPressure, 0.1903));
            String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("返回计算的海拔" + altitude);
            this.callback.invoke(altitude);
        }
    }
}
