package com.dradanor.orunningplus.manager

import app.bluetooth3.OtaListener
import io.reactivex.rxjava3.functions.Action

/**
 * Progress and end of a file pushed through the FunDo OTA upgrader, reported as OtaCallback reports
 * them for the same kind: 0 firmware, 1 AGPS, 2 map, 3 sport mode, 4 trajectory (the kind passed to
 * buildOtaFrame for the push).
 */
class DeviceEventListener2(val kind: Int) : OtaListener {
    constructor() : this(0)

    private val role = OtaCallback(kind)

    override fun onProgress(progress: Double) = role.onProgress(progress)

    override fun onUpgradeState(result: Int) = role.onUpgradeState(result)

    companion object {
        /** Completion action for writes whose end needs no handling. */
        @JvmField
        val EMPTY_ACTION: Action = Action { }
    }
}
