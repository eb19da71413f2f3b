/*
 * Realm write block that stores one non-history HeartRateModel for the given device and returns
 * the managed copy that copyToRealm gives back.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.HeartRateModel
import java.util.Date

internal class HeartRateWriteAltBlock(
    private val hr: Int,
    private val week: Int, private val macAddress: String,
    private val date: Date
) :
    Function1<RealmWriteScope, HeartRateModel> {
    override fun invoke(scope: RealmWriteScope): HeartRateModel {


        val bean = HeartRateModel()

        bean.mac = macAddress
        bean.hrValue = hr

        // Integer division turns milliseconds into whole seconds and drops the remainder: 1500 ms
        // becomes 1.
        bean.time = date.time / 1000
        bean.week = week
        bean.isHistory = false


        return scope.copyToRealm(bean) as HeartRateModel
    }
}
