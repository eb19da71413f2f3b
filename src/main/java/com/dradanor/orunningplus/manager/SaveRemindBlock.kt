/*
 * Realm write block that keeps at most one type-2 RemindModel per address. It deletes every
 * matching one, then stores a new one built from the arguments and returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.m3_2

internal class SaveRemindBlock(
    private val startHour: Int,
    private val address: String,
    private val startMinute: Int,
    private val period: Int,
    private val isEnable: Boolean
) : Function1<RealmWriteScope, RemindModel> {
    override fun invoke(scope: RealmWriteScope): RemindModel {
        val realm = scope as m3_2
        // replace the existing type-2 reminder of this device
        val args: Array<Any?> = arrayOf<Any?>(address, 2)
        val result =
            realm.query(RemindModel::class, "bleMac == $0 AND type == $1", *args)
        // All matches are deleted, duplicates included, before the new one is added, so within
        // this transaction the address ends with exactly one type-2 reminder.
        val results = result.find()
        realm.delete(results)

        val bean = RemindModel()
        bean.bleMac = address
        bean.remind = true
        bean.type = 2
        bean.open = isEnable
        bean.startHour = startHour
        bean.startMinute = startMinute
        // End time, repeat and threshold are not set, so they keep RemindModel's defaults.
        bean.interval = period
        return scope.copyToRealm(bean) as RemindModel
    }
}
