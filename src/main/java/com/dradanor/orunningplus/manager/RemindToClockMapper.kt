/*
 * Converts one reminder into a ClockInfoBean and appends it to the caller's list. The shared
 * counter supplies the id, so several calls over one list get distinct ids. The start time becomes
 * the alarm time, and the repeat string becomes weekday flags.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.ClockInfoBean
import com.zhapp.ble.bean.SettingTimeBean
import kotlin.jvm.internal.Ref

internal suspend fun mapRemindToClock(
    remindModel: RemindModel,
    index: Ref.IntRef,
    clockInfoBeans: ArrayList<ClockInfoBean>
) {
    val clockInfoBean = ClockInfoBean()
    val dataBean = ClockInfoBean.DataBean()
    dataBean.isEnable = remindModel.open
    dataBean.clockName = ""
    dataBean.time = SettingTimeBean(remindModel.startHour, remindModel.startMinute)

    // Repeat is read as seven '0'/'1' characters starting with Monday. Null counts as no repeat
    // days.
    var daysOfWeek = remindModel.repeat
    if (daysOfWeek == null) {
        daysOfWeek = "0000000"
    }

    // A string shorter than seven characters throws here. For example, "1000001" enables Monday
    // and Sunday only.
    dataBean.isMonday = daysOfWeek[0] == '1'
    dataBean.isTuesday = daysOfWeek[1] == '1'
    dataBean.isWednesday = daysOfWeek[2] == '1'
    dataBean.isThursday = daysOfWeek[3] == '1'
    dataBean.isFriday = daysOfWeek[4] == '1'
    dataBean.isSaturday = daysOfWeek[5] == '1'
    dataBean.isSunday = daysOfWeek[6] == '1'
    // Post-increment gives this bean the counter's current value and then advances it, so a
    // counter starting at 0 gives ids 0, 1, 2.
    clockInfoBean.id = index.element++
    clockInfoBean.data = dataBean
    clockInfoBeans.add(clockInfoBean)
}
