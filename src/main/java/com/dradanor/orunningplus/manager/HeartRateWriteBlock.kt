/*
 * Realm write block that stores one HeartRateModel for the given device, with isHistory false, and
 * returns the managed copy from copyToRealm.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.HeartRateModel
import java.util.Date

internal class HeartRateWriteBlock(
    private val hr: Int,
    private val week: Int, private val macAddress: String,
    private val date: Date
) :
    Function1<RealmWriteScope, HeartRateModel> {
    override fun invoke(scope: RealmWriteScope): HeartRateModel {


        val bean = HeartRateModel()

        bean.mac = macAddress
        bean.hrValue = hr
        bean.isHistory = false
        // Milliseconds become whole seconds by integer division, so 2999 ms is stored as 2.
        bean.time = date.time / 1000
        bean.week = week

        return scope.copyToRealm(bean) as HeartRateModel
    }
}
