/*
 * Realm write block that adds a historic blood oxygen row for a device only when no row already
 * matches. The filter compares mac, the value and the time in whole seconds, with isHistory true.
 * The new BOModel stores those same seconds plus the week.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import java.util.Date

class InsertBloodOxygenIfAbsent(
    private val bo: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(mutableRealm: io.realm.kotlin.MutableRealm) {
        val results = (mutableRealm as io.realm.kotlin.internal.m3_2).x(
            BOModel::class,
            "mac == $0 AND bloodOxygen == $1 AND time == $2 AND isHistory == true",
            *arrayOf<Any?>(macAddress, bo, date.time / 1000)
        ).a()
        // 该条数据不存在，保存
        if (results.toMutableList().isEmpty()) {
            BOModel().apply {
                mac = macAddress
                time = date.time / 1000
                isHistory = true
                bloodOxygen = bo
                week = this@InsertBloodOxygenIfAbsent.week
            }.run {
                mutableRealm.copyToRealm(this)
            }
        }
    }
}
