/*
 * A Realm write block that records one historical step sample per device and second, creating the
 * row or overwriting the one already there.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.StepModel
import io.realm.kotlin.MutableRealm
import java.util.Date

internal class StepInsertBlock(
    private val macAddress: String,
    private val step: Int,
    private val date: Date,
    private val distance: Float,
    private val calorie: Float,
) : (MutableRealm) -> Any? {

    override operator fun invoke(realm: MutableRealm) {
        // Duplicates are judged on mac and second only; a repeated slot updates steps, distance and
        // calorie of the stored row.
        val sameTimeData = realm.query(
            StepModel::class,
            "mac == \$0 AND isHistory == true AND time == \$1",
            macAddress, date.time / 1000
        ).find()
        // Time is kept in whole seconds, so samples at 90_100 ms and 90_900 ms share the slot 90.
        if (sameTimeData.isEmpty()) {
            realm.copyToRealm(StepModel().apply {
                mac = macAddress
                time = date.time / 1000
                this.steps = step
                this.distance = this@StepInsertBlock.distance
                this.calorie = this@StepInsertBlock.calorie
                isHistory = true
            })
        } else {
            // Only the first match changes, and its values are replaced rather than added to; the
            // changes persist because the object is live inside the write transaction.
            sameTimeData.first().apply {
                this.steps = step
                this.distance = this@StepInsertBlock.distance
                this.calorie = this@StepInsertBlock.calorie
            }
        }
    }
}
