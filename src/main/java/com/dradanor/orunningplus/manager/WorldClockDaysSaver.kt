/*
 * Turns a clock's weekday flags into a seven-character mask and hands it, with the bean and device
 * address, to a blocking Realm write.
 */
package com.dradanor.orunningplus.manager

import db.RealmManager
import com.zhapp.ble.bean.ClockInfoBean

class WorldClockDaysSaver(private val address: String) : suspend (ClockInfoBean) -> Unit {

    override suspend operator fun invoke(bean: ClockInfoBean) {
        // Monday comes first and Sunday last, so a clock set for Monday and Friday gives
        // "1000100".
        val days = StringBuilder().append(if (bean.data.isMonday) "1" else "0")
            .append(if (bean.data.isTuesday) "1" else "0")
            .append(if (bean.data.isWednesday) "1" else "0")
            .append(if (bean.data.isThursday) "1" else "0")
            .append(if (bean.data.isFriday) "1" else "0")
            .append(if (bean.data.isSaturday) "1" else "0")
            .append(if (bean.data.isSunday) "1" else "0")
        // writeBlocking holds the calling thread until the write ends, even inside this suspend
        // function.
        RealmManager.db.writeBlocking(ClockRemindWriter(address, bean, days))
    }
}
