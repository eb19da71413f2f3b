/*
 * Click handler that opens a picker for one stored menstruation value, chosen by type: 0 edits
 * periodMenstruation, 1 edits period and any other value edits startreminder. Each branch first
 * copies the stored value from UserDeviceRepository into the shared IntRef, so every holder of
 * that Ref sees it. It then preselects the option at that value minus a fixed offset. Type 0
 * builds its own picker here, while the other types pass a title, listener, lists and index to
 * activity.showPicker.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import android.view.ViewGroup
import app.resources.StringResources
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import kotlin.jvm.internal.Ref

class MenstruationPickerClickListener(
    private val selectionRef: Ref.IntRef,
    private val activity: PhysiologyGoalsSettingRemindActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val defaultInt = PhysiologyGoalsSettingRemindActivity.DEFAULT_VALUE
        when (type) {
            // This branch builds the picker directly so that submits go to a RemindOptionsListener
            // created with pickerStart, reminderOptions and the argument 1.
            0 -> {
                selectionRef.element = com.dradanor.orunningplus.manager.UserDeviceRepository.instance.getMenstruation().periodMenstruation
                val title = activity.getString(StringResources.menstruation_setting_cycle)
                val dataList = activity.reminderOptions
                val labelList = activity.intervalOptions

                // The preselected index is periodMenstruation minus 21, so a stored 28 opens on
                // option 7.
                val pvOptions = OptionsPickerBuilder(activity, RemindOptionsListener(activity.pickerStart, activity, dataList, 1))
                    .setTitleColor(activity.whiteDateTextColor)
                    .setSubmitColor(activity.getIconColor())
                    .setCancelColor(activity.getIconColor())
                    .setTitleText(title)
                    .setSubmitText(activity.getString(StringResources.ok))
                    .setCancelText(activity.getString(StringResources.button_cancel))
                    .setSelectOptions(selectionRef.element - 21)
                    .setLabels(null, null, null)
                    .isCenterLabel(true)
                    .setTextColorCenter(activity.getIconColor())
                    .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content) as ViewGroup?)
                    .setTitleBgColor(activity.textColorPrimary)
                    .setBgColor(activity.textColorPrimary)
                    .build<String>()

                // The columns are reminderOptions, an empty middle column and intervalOptions.
                // They are set after build and before show so the picker has its data when it
                // appears.
                pvOptions.setNPicker(dataList, null, labelList)
                pvOptions.show()
            }
            1 -> {
                selectionRef.element = com.dradanor.orunningplus.manager.UserDeviceRepository.instance.getMenstruation().period
                val title = activity.getString(StringResources.menstruation_setting_menstrualperiod)
                // The preselected index is the stored period minus 2, so a stored 5 opens on
                // option 3, using pickerStep as the listener.
                activity.showPicker(title, activity.pickerStep, activity.hourOptions, activity.intervalOptions, selectionRef.element - 2)
            }
            else -> {
                selectionRef.element = com.dradanor.orunningplus.manager.UserDeviceRepository.instance.getMenstruation().startreminder
                val title = activity.getString(StringResources.womensHealth_menstrualDay)
                // The index is startreminder minus 1, so a stored 1 opens on the first day option,
                // with pickerStart as the listener.
                activity.showPicker(title, activity.pickerStart, activity.dayOptions, activity.intervalOptions, selectionRef.element - 1)
            }
        }
    }
}
