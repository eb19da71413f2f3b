/*
 * Realm-stored heart-rate reading tied to a device MAC address, kept with its Date and with
 * separate year, month, week, day, hour, minute and second fields, plus history and server-origin
 * flags.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * 心率数据对象
 */
open class HeartRateBean(var macAddress: String = "",
                         var heartrate: Int = 0,
                         var isHistory: Boolean = false, // 是否是历史数据
                         var date: Date = Date(),
                         var year: Int = 0,
                         var month: Int = 0,
                         var week: Int = 0,
                         var day: Int = 0,
                         var hour: Int = 0,
                         var minute: Int = 0,
                         var second: Int = 0,
                         var migrated: Int = 0,//0 不是服务器数据 ,1是服务器数据


): RealmObject() {
    /**
     * Prints every field on one line and quotes macAddress, so an empty address shows as ''.
     */
    override fun toString(): String {
        return "HeartRateBean(macAddress='$macAddress', heartrate=$heartrate, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute, second=$second, migrated=$migrated)"
    }
}
