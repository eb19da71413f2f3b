/*
 * Opens a two-column hour and minute wheel picker for the plan reminder time when the bound view
 * is clicked. The current hour and minute are read from shared Ref holders on each click, so the
 * picker starts on whatever values other code last stored there. The selection is handed to
 * OptionsSelectHandler along with the same value lists and labels.
 */
package app.debug

import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import kotlin.jvm.internal.Ref
import picker.OptionsSelectHandler
import app.resources.StringResources

class ReminderTimeClickListener(
    private val activity: PlanSettingRemindersActivity,
    private val hourValues: ArrayList<String>,
    private val minValues: ArrayList<String>,
    private val startHour: Ref.IntRef,
    private val startMinute: Ref.IntRef,
    private val hourLabel: String,
    private val minuteRef: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val title = activity.getString(StringResources.plan_reminder_time)
        // Read at click time rather than in the constructor, so later updates to these refs are
        // picked up; they are used as starting wheel positions in hourValues and minValues.
        val selectedHour = startHour.element
        val selectedMinute = startMinute.element
        val minuteLabel = minuteRef.element

        // 单位文本（结果未使用）
        activity.getString(StringResources.time_unit_h)
        activity.getString(StringResources.minuteshort)

        val builder = OptionsPickerBuilder(
            activity,
            OptionsSelectHandler(activity, hourValues, minValues, hourLabel, minuteLabel, 2)
        )
        val pickerView: OptionsPickerView<String> = builder.setTitleColor(activity.titleColor)
            .setSubmitColor(activity.iconColor)
            .setCancelColor(activity.iconColor)
            .setTitleText(title)
            .setSubmitText(activity.getString(StringResources.ok))
            .setCancelText(activity.getString(StringResources.button_cancel))
            .setSelectOptions(selectedHour, selectedMinute)
            .setLabels(hourLabel, minuteLabel, null)
            .isCenterLabel(true)
            .setTextColorCenter(activity.iconColor)
            .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setTitleBgColor(activity.colorPrimaryValue)
            .setBgColor(activity.colorPrimaryValue)
            .build()
        // The null third list leaves the picker with two wheels, matching the two labels set
        // above.
        pickerView.setNPicker(hourValues, minValues, null)
        pickerView.show()
    }
}
