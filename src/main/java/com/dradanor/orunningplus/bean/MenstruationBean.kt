/*
 * Persists a Realm record of settings for two features, menstrual-cycle and pregnancy reminders,
 * in two parallel field groups. Each group has its own on/off switch, watch-notification flag,
 * last-period start date and end time. Nothing here links the groups or computes dates from them.
 * The class is open and every field has an initial value, as Realm requires.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

import java.util.Date

open class MenstruationBean : RealmObject() {
    var name: String? = "";
    var watchRemind: Boolean = false//手表上是否显示通知，默认false
    var isOpen: Boolean = false//表示是否开启经期
    var period: Int = 5//经期长度
    var lastTimeMenstruation: Date? = null//上次月经的开始时间
    var startreminder: Int = 0//开始前提醒 0表示不提醒
    var periodMenstruation: Int = 28//月经周期
    /**
     * The text time and the endHour/endMinute pair are separate fields, and nothing here keeps
     * them in step, so whoever writes one must also set the other.
     */
    var endTime: String? = "06.00"//先用String存下来
    var endHour: Int = 0//小时
    var endMinute: Int = 0//分钟
    var pregnancyLastTimeMenstruation: Date? = null//怀孕这边上次月经开始时间
    var pregnancyWatchRemind: Boolean = false//手表上是否显示通知，默认false
    var pregnancyIsOpen: Boolean = false//表示是否开启了怀孕提醒
    var pregnancyDueDate: Date? = null//预产期日期
    var pregnancyDueDateReminder: Int = 0//预产期提醒  提前多少天提醒
    var pregnancyReminder: Date? = null//开始孕期提醒
    var pregnancyEndTime: String? = "06.00"//先用String存下来
    var pregnancyEndHour: Int = 0//小时
    var pregnancyEndMinute: Int = 0//分钟


    /**
     * Only the two time strings are wrapped in quotes in the output.
     */
    override fun toString(): String {
        return "MenstruationBean(name=$name, watchRemind=$watchRemind, " +
                "isOpen=$isOpen, period=$period, lastTimeMenstruation=$lastTimeMenstruation, " +
                "startreminder=$startreminder, periodMenstruation=$periodMenstruation, " +
                "endTime='$endTime', endHour=$endHour, endMinute=$endMinute, " +
                "pregnancyLastTimeMenstruation=$pregnancyLastTimeMenstruation, " +
                "pregnancyWatchRemind=$pregnancyWatchRemind, pregnancyIsOpen=$pregnancyIsOpen, " +
                "pregnancyDueDate=$pregnancyDueDate, pregnancyDueDateReminder=$pregnancyDueDateReminder, " +
                "pregnancyReminder=$pregnancyReminder, pregnancyEndTime='$pregnancyEndTime', " +
                "pregnancyEndHour=$pregnancyEndHour, pregnancyEndMinute=$pregnancyEndMinute)"
    }

}
