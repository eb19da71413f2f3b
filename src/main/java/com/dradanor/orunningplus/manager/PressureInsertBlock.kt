/*
 * Inserts a pressure reading for a device unless a row with the same mac, time and value exists,
 * and posts an update event only when a row was added.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.PressureModel
import app.event.MessageEvent
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import java.util.Date

class PressureInsertBlock(
    private val macAddress: String,
    private val date: Date,
    private val value: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(mutableRealm: MutableRealm) {
        mutableRealm.query<PressureModel>(
            "mac = $0 AND time == $1 AND value == $2",
            macAddress, date.time / 1000, value,
        ).find().toList().also {
            if (it.isEmpty()) {
                mutableRealm.copyToRealm(
                    PressureModel().apply {
                        mac = macAddress
                        time = date.time / 1000
                        value = this@PressureInsertBlock.value
                    },
                )
                EventBus.getDefault().post(
                    MessageEvent(
                        "UPDATE_TYPE_PRESSURE",
                    ),
                )
            }
        }
    }
}
