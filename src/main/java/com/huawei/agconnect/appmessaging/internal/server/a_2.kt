package com.huawei.agconnect.appmessaging.internal.server

import android.view.View
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.womensHealth.MenstruationSettingsWriter
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingPregnancyActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingRemindActivity
import com.dradanor.orunningplus.function.womensHealth.RemindSettingsSaveAction
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import db.RealmManager

/**
 * The women's-health reminder time picker's listener (an app class under a library name): the
 * picked hour and minute (wheel indexes, the lists run from "00") become the reminder time of the
 * pregnancy screen ([kind] 3) or of the period screen (4), which is shown and saved. [code] is the
 * screen's picker code.
 */
class a_2(
    val code: Int,
    private val activity: BaseActivity<*>,
    private val hourList: ArrayList<*>,
    private val minuteList: ArrayList<*>,
    private val kind: Int
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val time = "${hourList[options1]}:${minuteList[options2]}"
        if (kind == 3) {
            val screen = activity as PhysiologyGoalsSettingPregnancyActivity
            screen.defaultIndex = options1
            screen.selectedIndex = options2
            screen.defaultTime = time
            screen.mBind.pregnancyEndText.text = time
            RealmManager.db.writeBlocking { MenstruationSettingsWriter(screen).invoke(this) }
        } else {
            val screen = activity as PhysiologyGoalsSettingRemindActivity
            screen.endHour = options1
            screen.endMinute = options2
            screen.endTime = time
            screen.mBind.tvRemindTime.text = time
            RealmManager.db.writeBlocking { RemindSettingsSaveAction(screen).invoke(this) }
            screen.scheduleReminder()
        }
    }
}
