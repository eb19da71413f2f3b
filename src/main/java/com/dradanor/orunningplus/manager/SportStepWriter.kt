/*
 * Stores one step row per StepBean2 in stepList inside the Realm write scope it is invoked with,
 * and returns nothing. An empty list writes nothing.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import app.bluetooth.model.StepBean2
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import kotlin.jvm.internal.Lambda

class SportStepWriter(
    private val stepList: ArrayList<StepBean2>,
    private val sport: SportModel,
) : Lambda<Unit>(1), (RealmWriteScope) -> Unit {

    override fun invoke(scope: RealmWriteScope) {
        for (item in stepList) {
            SportStepModel().apply {
                // Every row takes the same index, the sport's oneLap, whatever its position in
                // stepList.
                index = this@SportStepWriter.sport.oneLap
                startTime = item.startTime
                consumeTime = item.consumeTime
                step = item.step
                distance = item.distance
                scope.copyToRealm(this)
            }
        }
    }
}
