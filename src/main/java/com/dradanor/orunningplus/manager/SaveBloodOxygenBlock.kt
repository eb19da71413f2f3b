package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import java.util.Date

/** Stores one live (not history) blood-oxygen reading taken now. */
class SaveBloodOxygenBlock(private val macAddress: String, private val bo: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val now = Date()
        realm.copyToRealm(BOModel().apply {
            mac = macAddress
            time = now.time / 1000
            isHistory = false
            bloodOxygen = bo
            week = MainEventHandler.getWeekOfYear(now)
        })
    }
}
