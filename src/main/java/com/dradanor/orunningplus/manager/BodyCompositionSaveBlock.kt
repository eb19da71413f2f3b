/*
 * Saves one historical body-composition reading for a device, as a block run with a Realm write
 * scope (MutableRealm). It first collects the rows for the same address, history flag and time in
 * whole seconds. Then, only when BMI is positive, it either logs a duplicate and writes nothing,
 * or copies in a new BodyCompositionModel holding every constructor value, logs the BMI and posts
 * "UPDATE_TYPE_BO" through a_2.s with the default EventBus.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import io.realm.kotlin.internal.m3_2
import java.util.Date
import org.greenrobot.eventbus.EventBus

internal class BodyCompositionSaveBlock(
    private val macAddress: String,
    private val date: Date,
    private val bmi: Float,
    private val week: Int,
    private val bodyFatRate: Float,
    private val fatRate: Float,
    private val fatFreeMass: Float,
    private val muscleRate: Float,
    private val subcutaneousFat: Float,
    private val bodyWater: Float,
    private val waterContent: Float,
    private val skeletalMuscleRate: Float,
    private val boneMass: Float,
    private val proteinProportion: Float,
    private val proteinMass: Float,
    private val basalMetabolicRate: Float
) :
    (RealmWriteScope) -> Unit {
    /**
     * The write scope is cast to m3_2 so that x can be called on it, while copyToRealm still goes
     * through the original scope.
     */
    override fun invoke(scope: RealmWriteScope) {
        val realm = scope as m3_2
        // Time is kept in whole seconds: 1,700,000,000,999 ms becomes 1,700,000,000, so two
        // readings taken within the same second get the same time value.
        val args = arrayOf<Any>(macAddress, true, date.time / 1000)
        val existing =
            realm.x(
                BodyCompositionModel::class,
                "mac == $0 AND isHistory == $1 AND time == $2",
                *args
            ).a()

        // A BMI of zero, a negative value or NaN skips everything, including the duplicate log.
        if (bmi > 0f) {
            if (existing.isNotEmpty()) {
                val s = LogConfig.tag
                MainEventHandler.log("历史身体成分数据重复")
            } else {
                val model = BodyCompositionModel().apply {
                    mac = macAddress
                    isHistory = true
                    time = date.time / 1000
                    week = this@BodyCompositionSaveBlock.week
                    bmi = this@BodyCompositionSaveBlock.bmi
                    bodyFatRate = this@BodyCompositionSaveBlock.bodyFatRate
                    fatRate = this@BodyCompositionSaveBlock.fatRate
                    fatFreeMass = this@BodyCompositionSaveBlock.fatFreeMass
                    muscleRate = this@BodyCompositionSaveBlock.muscleRate
                    subcutaneousFat = this@BodyCompositionSaveBlock.subcutaneousFat
                    bodyWater = this@BodyCompositionSaveBlock.bodyWater
                    waterContent = this@BodyCompositionSaveBlock.waterContent
                    skeletalMuscleRate = this@BodyCompositionSaveBlock.skeletalMuscleRate
                    boneMass = this@BodyCompositionSaveBlock.boneMass
                    proteinProportion = this@BodyCompositionSaveBlock.proteinProportion
                    proteinMass = this@BodyCompositionSaveBlock.proteinMass
                    basalMetabolicRate = this@BodyCompositionSaveBlock.basalMetabolicRate
                }
                // The event below is posted only after this copy, so listeners hear of it only
                // when a row was added.
                scope.copyToRealm(model)
                val s = LogConfig.tag
                MainEventHandler.log("历史身体成分保存    $bmi")
                androidx.viewpager.widget.a_2.s("UPDATE_TYPE_BO", EventBus.getDefault())
            }
        }
    }
}
