package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.StepModel
import java.util.Date
import kotlin.jvm.internal.Ref
import app.handler.DateUtils

class DailyStepTotalCalculator(
    private val macAddress: String,
    private val yesterday: Date,
    private val nextTotalStep: Ref.IntRef
) : (RealmWriteScope) -> Unit {
    override fun invoke(d: RealmWriteScope) {
        // Sums the day records (not the hourly ones) of this device between the start and end of yesterday.
        val predate = com.valbelia.bluetooth.pkt.FunDo.b0_2.o(
            d as io.realm.kotlin.internal.m3_2,
            StepModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress, false, DateUtils.getDayStart(yesterday), DateUtils.getDayEnd(yesterday)
        )
        for (step in predate) {
            // Adds to the caller's running total rather than resetting it, so the caller must
            // start it at zero.
            nextTotalStep.element += step.steps
        }
    }
}
