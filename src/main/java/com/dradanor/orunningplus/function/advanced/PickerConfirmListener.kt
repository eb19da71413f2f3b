/*
 * Opens a two-column options picker when a view is clicked, with the screen chosen by kind. For
 * kind 0 it hands the values list and the contents of its Ref arguments to
 * ReminderSetActivity.showOptionsPicker. For any other kind it builds the picker itself over a
 * WeightAddActivity, selects that activity's hour and minute at the start, and passes the chosen
 * pair through getPickerDuration and then onPickerResult. The Ref elements are read at click time,
 * so changes made to them after construction are seen.
 */
package com.dradanor.orunningplus.function.advanced

import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.resources.R as RU

/**
 * Click handler whose three Serializable arguments are read differently by kind: kind 0 expects a
 * ReminderSetActivity with two Ref.IntRef and a Ref.ObjectRef holding a String; any other kind
 * expects a WeightAddActivity with a List<String> and two label Strings. A mismatch fails with
 * ClassCastException at click time, not at construction.
 */
class PickerConfirmListener(private val activity: BaseActivity<*>, private val values: ArrayList<*>,
                            private val any: Serializable, private val any2: Serializable,
                            private val any3: Serializable, private val kind: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0->{
                activity as  ReminderSetActivity

                any as  Ref.IntRef
                any2 as Ref.IntRef
                any3 as Ref.ObjectRef<*>
                // Passes 0 in the slot where ReminderTimeClickListener passes STATE_ON or
                // STATE_OFF, and an empty second list, so only the values column has entries; the
                // two IntRef elements fill the positions where that class passes an hour and
                // minute, and any3 must hold a String or the cast throws.
                activity.showOptionsPicker(  activity.getString(RU.string.remind_interval),
                    0, values as List<String?>
                    , ArrayList<String?>(),any.element,any2.element,"",any3.element as String
                )

            }
            else->{
                activity as WeightAddActivity
                // Because of type erasure this checks only that any is a List, not that its
                // elements are Strings.
                any as List<String>
                any2 as String
                any3 as String
                var string = activity.getString(RU.string.sport_chart_time)
                var hour = activity.hour
                var minute = activity.minute

                val str2 = activity.getString(RU.string.time_unit_h)
                val mi = activity.getString(RU.string.minuteshort)
                val optionsPickerView = OptionsPickerBuilder(
                    activity
                    , { options1: Int, option2: Int, _: Int, _: View? ->
                        val duration =
                            activity.getPickerDuration(values[options1].toString(), any[option2].toString())
                        activity.onPickerResult(duration)
                    })
                    .setTitleColor(activity.dateTextColor)
                    .setSubmitColor(activity.iconColor)
                    .setCancelColor(activity.iconColor)
                    .setTitleText(string)
                    .setSubmitText(activity.getString(RU.string.ok))
                    .setCancelText(activity.getString(RU.string.button_cancel))
                    .setSelectOptions(hour, minute)
                    .setLabels(any2, any3, null)
                    .isCenterLabel(true)
                    .setTextColorCenter(activity.iconColor)
                    .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .setTitleBgColor(activity.primaryColor)
                    .setBgColor(activity.primaryColor)
                    .build<String>()
                // Columns are filled after build and before show; the third column is null, so the
                // picker shows two.
                optionsPickerView.setNPicker(values as MutableList<String>?,
                    any as MutableList<String>, null)
                optionsPickerView.show()

            }
        }
    }

}
