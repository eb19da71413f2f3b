/*
 * Inserts a new MenstruationModel row from the device's cycle settings on each call, with the
 * start date as epoch seconds; the advance day goes to preferences, not the row.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.utils.PrefsStore
import com.zhapp.ble.bean.PhysiologicalCycleBean
import io.realm.kotlin.MutableRealm
import java.util.Calendar

class MenstruationInsertBlock(
    private val bean: PhysiologicalCycleBean,
) : (MutableRealm) -> Unit {
    override fun invoke(mutableRealm: MutableRealm) {
        mutableRealm.copyToRealm(
            MenstruationModel().apply {
                isOpen = bean.physiologicalCycleSwitch
                val dataBean = bean.physiologicalStartDate
                val cal = Calendar.getInstance()
                // Calendar months start at 0, so month 3 is set as 2; the time of day stays the
                // current one because only year, month and day are set.
                cal.set(dataBean.year, dataBean.month - 1, dataBean.day)
                lastTimeMenstruation = cal.time.time / 1000 // seconds
                val advanceDay = bean.advanceDay
                PrefsStore.putValue(advanceDay, "REMINDTIMEDAY")
                period = bean.physiologicalCycleDay
                periodMenstruation = bean.totalCycleDay
            },
        )
    }
}
