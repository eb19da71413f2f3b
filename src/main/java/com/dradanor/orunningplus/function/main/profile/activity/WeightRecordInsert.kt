/*
 * Adds one weight entry, holding the device address, the current time in seconds, a week value and
 * the weight, and returns the result of copyToRealm. It accepts either a FloatRef or a plain
 * Float.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.Date
import kotlin.jvm.internal.Ref
import realmwrite.WriteScope

class WeightRecordInsert(private val `$week`: Int, val `$weightValue`: Ref.FloatRef) : Function1<WriteScope, WeightModel> {
    /**
     * Wraps the Float in a new FloatRef so callers can pass a plain value.
     */
    constructor(week: Int, weight: Float) : this(week, Ref.FloatRef().apply { element = weight })

    override fun invoke(`$this$writeBlocking`: WriteScope): WeightModel {
        val weightModel: WeightModel = WeightModel()
        weightModel.mac = com.dradanor.orunningplus.manager.UserDeviceRepository.getDeviceAddress()
        // Milliseconds divided by 1000 with truncation; for example, 1_700_000_000_750 becomes
        // 1_700_000_000.
        weightModel.time = Date().time / 1000
        weightModel.week = `$week`
        weightModel.weight = `$weightValue`.element
        return `$this$writeBlocking`.copyToRealm(weightModel)
    }
}
