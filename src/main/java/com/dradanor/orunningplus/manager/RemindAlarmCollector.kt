/*
 * Realm block that turns every stored RemindModel for one BLE address whose remind flag is false
 * into an FcAlarm and appends it to a list owned by the caller. The list is not cleared first, so
 * entries from earlier calls stay in front of the new ones.
 */
package com.dradanor.orunningplus.manager

import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import io.realm.kotlin.internal.m3_2

class RemindAlarmCollector(
    private val bleAddress: String,
    private val sendList: ArrayList<FcAlarm>
) : (io.realm.kotlin.MutableRealm) -> Unit {

    override fun invoke(realmScope: io.realm.kotlin.MutableRealm) {
        val dd = arrayOf(bleAddress, false)
        (b0_2.o(
            realmScope as m3_2,
            RemindModel::class,
            "bleMac == $0 AND remind == $1",
            *dd
        ) as Iterable<RemindModel>).let {
            // index counts from zero in query order and is stored in the alarm.
            it.forEachIndexed { index, remindModel ->

                val snedremind = FcAlarm(0).apply {
                    this.b = index
                    this.i = remindModel.open
                    this.f = remindModel.startHour
                    this.g = remindModel.startMinute


                    // A null repeat keeps all seven days set.
                    var rePeatArr = "1111111".toCharArray()
                    // move the first day flag to the end
                    remindModel.repeat?.let {
                        // Rotates left by one, e.g. "1000001" becomes "0000011".
                        val rePeatString = it.substring(1) +
                                it.substring(0, 1)
                        rePeatArr = rePeatString.toCharArray()
                    }
                    var mRepeat = 0

                    // toggle the bit of every selected day
                    for (index in rePeatArr.indices) {
                        val choose = String(charArrayOf(rePeatArr[index]))
                        if (choose == "1") {
                            mRepeat =
                                if ((mRepeat shr index) and 1 != 0) mRepeat and (1 shl index).inv()
                                else mRepeat or (1 shl index)
                        }
                    }
                    this.h = mRepeat
                    logDebugObject(" it.repeat  ${remindModel.repeat}")
                    logDebugObject("rePeatArr  $rePeatArr")
                    logDebugObject("mRepeat  $mRepeat")

                    logDebugObject("snedremind  $this")
                }
                sendList.add(snedremind)

            }
        }
    }
}
