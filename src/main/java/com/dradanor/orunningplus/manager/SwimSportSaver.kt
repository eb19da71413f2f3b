/*
 * Inside a Realm write, stores one SportSwimModel per swim entry, copying its time and stroke
 * counts and logging each entry first. An empty list writes nothing.
 */
package com.dradanor.orunningplus.manager

import app.bluetooth.model.SwimBean
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportSwimModel

internal class SwimSportSaver(private val swimList: ArrayList<SwimBean>, private val sport: SportModel) : (RealmWriteScope) -> Unit {

    override fun invoke(scope: RealmWriteScope) {
        swimList.forEach {
            "保存新运动游泳：$it".e()
            SportSwimModel().let { swim ->
                swim.index = sport.oneLap
                swim.time = it.time
                swim.backstrokeCount = it.backstrokeCount
                swim.breaststrokeCount = it.breaststrokeCount
                swim.butterflyCount = it.butterflyCount
                swim.freestyleCount = it.freestyleCount
                // The medley count is always stored as 0, whatever the entry holds.
                swim.medleyCount = 0

                scope.copyToRealm(swim)
            }
        }
    }
}
