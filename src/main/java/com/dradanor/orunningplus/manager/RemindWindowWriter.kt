/*
 * Stores a type-3 reminder row with remind set and a start-to-end time window, through copyToRealm
 * on the write scope it is invoked with, and returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.Lambda
import sleep.SleepSession

class RemindWindowWriter(
    private val address: String,
    private val blob: SleepSession,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
) : Lambda<RemindModel>(1), (RealmWriteScope) -> RemindModel {

    override fun invoke(scope: RealmWriteScope): RemindModel = scope.copyToRealm(RemindModel().apply {
        bleMac = this@RemindWindowWriter.address
        remind = true
        type = 3
        val bytes = this@RemindWindowWriter.blob.bytes
        // The row is open only when the session bytes exist and the first byte is positive.
        // Because the byte is signed, a first byte of 0 or of -128 leaves the row closed.
        open = bytes != null && bytes[0] > 0
        repeat = ""
        startHour = this@RemindWindowWriter.startHour
        startMinute = this@RemindWindowWriter.startMinute
        endHour = this@RemindWindowWriter.endHour
        endMinute = this@RemindWindowWriter.endMinute
        interval = 0
        threshold = 0
    }) as RemindModel
}
