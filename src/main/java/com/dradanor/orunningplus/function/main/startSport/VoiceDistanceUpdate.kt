package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/**
 * Realm write block of the workout settings' distance goal (MotionVoiceSettingsListener): the picked
 * distance ("x.y" km) becomes the stored user's distance goal. A value that is not a number throws
 * NumberFormatException inside the transaction, so nothing is written.
 */
class VoiceDistanceUpdate(private val model: UserInfoModel, private val value: String) :
    Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val distance = value.toFloat()
        val live = realm.findLatest(model) ?: return null
        live.distanceGoal = distance
        return live
    }
}
