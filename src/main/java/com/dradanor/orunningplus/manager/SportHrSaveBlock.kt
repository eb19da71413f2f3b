package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.bluetooth.model.HeartRateBean2
import io.realm.kotlin.MutableRealm

/**
 * Copies each heart-rate sample as a new row; an empty list writes nothing, and rows are never
 * checked for duplicates.
 */
class SportHrSaveBlock(
    private val hrList: ArrayList<HeartRateBean2>,
    private val sport: SportModel,
) : (MutableRealm) -> Unit {
    override fun invoke(mutableRealm: MutableRealm) {
        hrList.forEach {
            MainEventHandler.print("保存新运动心率：$it")
            mutableRealm.copyToRealm(
                SportHrModel().apply {
                    // Every sample gets the sport's oneLap id as its index, as the step, swim and lap rows do.
                    index = sport.oneLap
                    startTime = it.startTime
                    consumeTime = it.consumeTime
                    value = it.hrValue
                },
            )
        }
    }
}
