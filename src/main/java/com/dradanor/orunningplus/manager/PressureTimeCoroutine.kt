/*
 * Moves a shared minute counter forward by the bean's pressure frequency on every call. When the
 * pressure is positive, it also stores a record timed at the bean's date plus that many minutes.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.a_2
import com.zhapp.ble.bean.ContinuousPressureBean
import db.RealmManager.Companion.db
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

suspend fun recordPressure(timeCount: Ref.IntRef, bean: ContinuousPressureBean, pressure: Int) {
    //每次循环时都需要增加频率时间
    timeCount.element = timeCount.element+bean.pressureFrequency
    if (pressure > 0) {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(bean.date)
        val calendar = Calendar.getInstance()
        calendar.time = date
        //再将当前的时间添加到当日的0点整，注意时分秒毫秒是0的值不会变化
        calendar.add(Calendar.MINUTE, timeCount.element)
        val time = calendar.time
        db.writeBlocking(
            PressureRecordInserter(
                a_2.f(),
                time,
                pressure
            )
        )
    }
}
