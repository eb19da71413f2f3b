/*
 * Builds one blood-pressure record from the constructor values and inserts it in a Realm write
 * transaction, then sets the shared boolean ref to true so the caller can see afterwards that the
 * insert ran.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import kotlin.jvm.internal.Ref
import java.util.Date

class BpRecordWriter(
    private val result:Ref.BooleanRef,
    private val macAddress:String,
    private val date:Date,
    private val sbp:Int,
    private val dbp:Int,
    private val week:Int
) : Function1<RealmWriteScope, Unit> {

    override fun invoke(it: RealmWriteScope) {
        BPModel().apply {
            mac=macAddress
            // Integer division turns milliseconds into whole seconds, so 90,500 ms is stored as
            // 90.
            time = date.time/1000
            sbp=this@BpRecordWriter.sbp
            dbp = this@BpRecordWriter.dbp
            week = this@BpRecordWriter.week
            isHistory = true
            it.copyToRealm(this)
            result.element = true
        }
    }
}
