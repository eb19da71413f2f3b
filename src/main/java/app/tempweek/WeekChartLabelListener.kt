/*
 * Handles a tap on a column of the weekly temperature chart. It removes the previous floating
 * label, writes the selected temperature range and date into the fragment's binding, then inflates
 * a new label at the tapped x. The label lives in a shared Ref, so each call can remove the label
 * the previous call added.
 */
package app.tempweek

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBinding
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.view.ColumnarChatView
import com.dradanor.orunningplus.LayoutIds
import app.support.AppUtils
import androidx.viewpager.widget.a_2
import app.handler.DateUtils
import kotlin.jvm.internal.Ref

class WeekChartLabelListener(
    private val container: RelativeLayout,
    private val labelRef: Ref.ObjectRef<View>,
    private val fragment: TempDetailWeekFragment
) : ColumnarChatView.getNumberListener {
    /**
     * position must be a valid index into fragment.heartRateEntries; y appears only in the
     * diagnostic string.
     */
    override fun getNumber(position: Int, x: Int, y: Int) {
        // Removing first means a tap on an empty column still clears the old label.
        container.removeView(labelRef.element)
        LogConfig.LINE_SEPARATOR.apply {
            a_2.u(
                AppUtils.buildMixedString(
                    "myChartView ---setListener heartRateEntryList:",
                    fragment.heartRateEntries[position],
                    " ",
                    x,
                    " "
                ),
                y
            )
            // maxValue is divided by 10 before formatting, so 372 becomes 37.2f.
            val maxTemperature =
                fragment.formatTemperature(fragment.heartRateEntries[position].maxValue / 10f)
            // Non-positive maxima stop here, after the old label is gone, leaving the texts
            // unchanged.
            if (fragment.heartRateEntries[position].maxValue <= 0) return
            // A formatted maximum below 1 shows dashes and adds no label.
            if (maxTemperature < 1) {
                (fragment.mBind as FragmentTempDeatailWeekBinding).chooseTempView.text = "--"
                (fragment.mBind as FragmentTempDeatailWeekBinding).chooseTimeView.text = "--"
            } else {
                val minTemperature =
                    fragment.formatTemperature(fragment.heartRateEntries[position].minValue / 10f)
                val weekTime = fragment.heartRateEntries[position].id
                // Equal bounds show one value, such as 36.5; otherwise a range, such as 36.2 -
                // 37.1.
                if (minTemperature == maxTemperature) {
                    (fragment.mBind as FragmentTempDeatailWeekBinding).chooseTempView.text =
                        "${minTemperature}"
                } else {
                    (fragment.mBind as FragmentTempDeatailWeekBinding).chooseTempView.text =
                        "${minTemperature} - $maxTemperature"
                }
                // The entry id goes with the fragment's weekStartDate into addDays, and the
                // resulting date is shown as dd/MM.
                DateUtilsHolder.instance
                (fragment.mBind as FragmentTempDeatailWeekBinding).chooseTimeView.text =
                    DateUtils.format("dd/MM", MainEventHandler.addDays(weekTime, fragment.weekStartDate)).toString()
                // Floating label placed above the selected column
                labelRef.element = LayoutInflater.from(fragment.activity)
                    .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
                val params =
                    AppUtils.measureLayoutParams(labelRef.element as LinearLayout?, 0, 0, -2, -2)
                // Aligning the label's left margin with the reported x places the label over the
                // tapped column.
                params.leftMargin = x
                (labelRef.element as LinearLayout?)?.layoutParams = params
                container.addView(labelRef.element)
            }
        }
    }
}
