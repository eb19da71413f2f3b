/*
 * Runs one of two deferred actions when posted to a thread or handler. Each constructor sets a
 * kind tag and packs its arguments into the shared fields, and run() uses that tag to choose the
 * action. Kind 0 saves a step record stamped with the current time. Kind 1 passes the stored
 * values back to BluetoothService.handleDelayedTask.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.BluetoothService
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The fields are generic slots whose meaning depends on kind, so each must be read only in the
 * run() branch that matches the constructor that filled it.
 */
class DelayedTaskRunnable : Runnable {
    private var kind: Int
    private var arg1: Int
    private var arg2: Int
    private var target: Any

    /**
     * The FloatRef is stored as a holder rather than as its value, so run() reads element when it
     * runs, not when this object is built.
     */
    constructor(nap: Int, unit: Ref.FloatRef, callback: Int) {
        kind = 0
        target = unit
        arg1 = nap
        arg2 = callback
    }

    constructor(device: BluetoothService, index: Int, voltage: Int) {
        kind = 1
        target = device
        arg1 = index
        arg2 = voltage
    }

    /**
     * Any kind other than 0 goes to the Bluetooth branch, and that branch casts target to
     * BluetoothService.
     */
    override fun run() {
        when (kind) {
            0 -> (target as Ref.FloatRef).let { target ->
                // Steps, distance (km) and calories, as the real-time step saves pass them.
                HealthRecordDao.saveStepRecord(
                    Date(),
                    arg1,
                    target.element,
                    arg2.toFloat()
                )
            }

            else -> BluetoothService.handleDelayedTask(
                target as BluetoothService,
                arg1,
                arg2
            )
        }
    }
}
