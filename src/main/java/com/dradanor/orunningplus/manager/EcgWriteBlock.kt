package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.ECGModel
import db.RealmManager
import kotlin.jvm.internal.Ref
import io.realm.kotlin.query.Sort as SortOrder
import org.greenrobot.eventbus.EventBus
import app.event.MessageEvent
import java.util.Date

internal class EcgWriteBlock(
    macAddress: String,
    date: Date,
    ecgBean: Ref.ObjectRef<ECGModel?>,
    dateStr: String,
    ecgData: String,
    ppgData: String,
    ecgHR: Int,
    ecgDBP: Int,
    healthHrvIndex: Int
) : (RealmWriteScope) -> Unit {
    private val ecgBean: Ref.ObjectRef<ECGModel?>
    private val address: String
    private val today: Date
    private val dateStr: String
    private val ecgData: String
    private val ppgData: String
    private val ecgHR: Int
    private val ecgSBP: Int
    private val ecgDBP: Int
    private val healthHrvIndex: Int
    private val healthFatigueIndex: Int
    private val healthLoadIndex: Int
    private val healthBodyIndex: Int
    private val healtHeartIndex: Int

    init {
        this.ecgBean = ecgBean
        address = macAddress
        today = date
        this.dateStr = dateStr
        this.ecgData = ecgData
        this.ppgData = ppgData
        this.ecgHR = ecgHR
        ecgSBP = 0
        this.ecgDBP = ecgDBP
        this.healthHrvIndex = healthHrvIndex
        healthFatigueIndex = 0
        healthLoadIndex = 0
        healthBodyIndex = 0
        healtHeartIndex = 0
    }

    /**
     * The lookup compares time with today.time in milliseconds, but the stored time is in seconds.
     */
    override fun invoke(scope: RealmWriteScope) {
        val ecgModels = (RealmManager.db as io.realm.kotlin.internal.d2_2).query(
            ECGModel::class,
            "macAddress == $0 AND time == $1", *arrayOf<Any>(address, today.time)
        )
        // An empty result is the only case that writes a row and posts an event, so a duplicate
        // reading leaves ecgBean unset and sends no update.
        val sortedEcgModels = ecgModels.sort("time", SortOrder.ASCENDING).find()
        // only store a reading that is not saved yet
        if (sortedEcgModels.isEmpty()) {
            val model = ECGModel()
            model.macAddress = address
            model.time = today.time / 1000
            model.dateStr = dateStr
            model.ecgData = ecgData
            model.ppgDataArr = ppgData
            model.ecgHR = ecgHR
            model.ecgSBP = ecgSBP
            model.ecgDBP = ecgDBP
            model.healthHrvIndex = healthHrvIndex
            model.healthFatigueIndex = healthFatigueIndex
            model.healthLoadIndex = healthLoadIndex
            model.healthBodyIndex = healthBodyIndex
            model.healtHeartIndex = healtHeartIndex
            // The caller reads the new model through ecgBean after the block returns.
            ecgBean.element = model
            ecgBean.element?.let {
                scope.copyToRealm(it) as ECGModel
            }
            // The update event carries the Date of the reading, so listeners can refresh that day.
            EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_ECG", today))
        }
    }
}
