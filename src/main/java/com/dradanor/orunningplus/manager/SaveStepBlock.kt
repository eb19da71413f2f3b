/*
 * Realm write block that keeps one live, non-history step row per device per day. It looks for
 * such a row within the day of date, inserts one if none exists, and otherwise overwrites the
 * first match.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.StepModel
import app.handler.DateUtils
import io.realm.kotlin.MutableRealm
import java.util.Date

class SaveStepBlock(
    private val distance: Float,
    private val calorie: Float,
    private val step: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Any {
    override fun invoke(p: MutableRealm): Any {

        val stepResult = p.query(
            StepModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress, false, DateUtils.getDayStart(date), DateUtils.getDayEnd(date)
        ).find()
        return if (stepResult.isEmpty()) {
            val stepModel = StepModel().apply {
                this.mac = macAddress
                // New rows store the date in epoch seconds.
                this.time = date.time / 1000
                this.distance = this@SaveStepBlock.distance
                this.calorie = this@SaveStepBlock.calorie
                this.steps = this@SaveStepBlock.step
                this.isHistory = false
            }
            p.copyToRealm(stepModel)
        } else {
            val stepModel = stepResult.first()
            // The new values replace the stored totals rather than adding to them, and the row's
            // time stays as first saved; the Unit return marks the update path.
            stepModel.steps = this@SaveStepBlock.step
            stepModel.distance = distance
            stepModel.calorie = calorie
            Unit
        }
    }
}
