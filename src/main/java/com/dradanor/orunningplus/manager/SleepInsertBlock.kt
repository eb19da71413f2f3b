/*
 * Realm write block that inserts a subsection sleep row unless one already matches mac, time in
 * epoch seconds, sleepMode and subTime; week is stored but not matched. sleepMode is an IntRef
 * read when the block runs, so a caller that changes it between construction and the write changes
 * both the lookup and the stored mode.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.SleepModel
import java.util.Date
import kotlin.jvm.internal.Ref

class SleepInsertBlock(
    private val macAddress: String,
    private val date: Date,
    private val sleepMode: Ref.IntRef,
    private val subTime: Int,
    private val week: Int,
) : (RealmWriteScope) -> Unit {
    override fun invoke(mutableRealm: RealmWriteScope) {
        val has =
            mutableRealm.query(
                SleepModel::class,
                "mac == $0 AND time == $1 AND sleepMode == $2 AND subTime == $3 AND subsection == true",
                macAddress,
                date.time / 1000,
                sleepMode.element,
                subTime,
            )
                .find()
                .toList()
        if (has.isEmpty()) {
            mutableRealm.copyToRealm(
                SleepModel().apply {
                    mac = macAddress
                    // The time is truncated to seconds, the same value the lookup used.
                    time = date.time / 1000
                    week = this@SleepInsertBlock.week
                    subsection = true
                    subTime = this@SleepInsertBlock.subTime
                    sleepMode = this@SleepInsertBlock.sleepMode.element
                },
            )
        }
    }
}
