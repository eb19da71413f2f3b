/*
 * Realm write block that upserts a subsection sleep row keyed by mac, time in epoch seconds and
 * sleepMode, with the IntRef read at write time. A new row also gets subTime and week. An existing
 * match only has its subTime replaced, since its sleepMode already equals the key, and it keeps
 * its week. It returns the new managed object, or Unit after an update.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SleepModel
import java.util.Date
import kotlin.jvm.internal.Ref

class SleepModelUpsertBlock(
    private val macAddress: String,
    private val date: Date,
    private val sleepMode: Ref.IntRef,
    private val subTime: Int,
    private val week: Int,
) : (RealmWriteScope) -> Any? {
    override fun invoke(mutableRealm: RealmWriteScope): Any? {
        val has =
            mutableRealm.query(
                SleepModel::class,
                "mac == $0 AND time == $1 AND sleepMode == $2 AND subsection == $3",
                macAddress,
                (date.time / 1000),
                sleepMode.element,
                true,
            ).first().find()
        return if (has == null) {
            mutableRealm.copyToRealm(
                SleepModel().apply {
                    mac = macAddress
                    time = (date.time / 1000)
                    this.week = this@SleepModelUpsertBlock.week
                    this.sleepMode = this@SleepModelUpsertBlock.sleepMode.element
                    this.subTime = this@SleepModelUpsertBlock.subTime
                    this.week = this@SleepModelUpsertBlock.week
                    this.subsection = true
                },
            )
        } else {
            // has came from the write scope's own query, so it is changed in place without
            // findLatest.
            has.sleepMode = sleepMode.element
            has.subTime = subTime
        }
    }
}
