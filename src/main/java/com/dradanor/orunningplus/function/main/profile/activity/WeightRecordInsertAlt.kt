/*
 * Inserts a weight entry with the device address, the current time in whole seconds, a week and
 * the weight read from a FloatRef. It returns the result of copyToRealm.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.Date
import kotlin.jvm.internal.Ref
import realmwrite.WriteScope

class WeightRecordInsertAlt(private val week: Int, private val weightValue: Ref.FloatRef) : Function1<WriteScope, WeightModel> {
    override fun invoke(`$this$writeBlocking`: WriteScope): WeightModel {
        val weightModel: WeightModel = WeightModel()
        weightModel.mac = com.dradanor.orunningplus.manager.UserDeviceRepository.getDeviceAddress()
        // Date().time is in milliseconds, so this stores whole seconds and drops the remainder.
        weightModel.time = Date().time / 1000
        weightModel.week = week
        // The box is read here, so the stored weight is the element's value at the time of the
        // write.
        weightModel.weight = weightValue.element
        return `$this$writeBlocking`.copyToRealm(weightModel)
    }
}
