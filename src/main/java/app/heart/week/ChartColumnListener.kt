/*
 * Reacts to a tap on a column of the week heart-rate chart. It fills the selected-value and date
 * labels for that day and shows a popup view in the title layout at the left offset the chart
 * reports. The popup is held in a Ref.ObjectRef that it shares with WeekDateChangeListener, which
 * created it. Each tap first removes the previous popup before inflating a new one. Entries are
 * read by position from the fragment's list, which WeekDateChangeListener fills with one entry per
 * day of the shown week.
 */
package app.heart.week

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.PunctateChartView

import app.handler.DateUtils

import kotlin.jvm.internal.Ref

class ChartColumnListener(
    private val titleLayout: RelativeLayout,
    private val myChartView: Ref.ObjectRef<LinearLayout?>,
    private val fragment: HeartDetailWeekFragment,
) : PunctateChartView.getNumberListener {
    /**
     * position indexes fragment.heartRateEntries, so it must be below that list's size. leftMargin
     * places the popup horizontally inside titleLayout, and width is only logged.
     */
    override fun getNumber(position: Int, leftMargin: Int, width: Int) {
        titleLayout.run {
            // This runs before the early return below, so tapping an empty day still clears the
            // popup left by an earlier tap.
            removeView(myChartView.element)
            LogConfig.i("myChartView ---setListener heartRateEntryList:${fragment.heartRateEntries[position]} $leftMargin $width")
            // Days without readings were stored with a max of 0, so they land here and show
            // placeholders instead of a range.
            if (fragment.heartRateEntries[position].maxValue < 10) {
                fragment.mBind.chooseHeartText.text = "--"
                fragment.mBind.chooseTimeText.text = "--"
                return
            }
            val min = fragment.heartRateEntries[position].minValue
            val max = fragment.heartRateEntries[position].maxValue
            val time = fragment.heartRateEntries[position].id
            // A day whose readings are all equal shows one number, for example 72 rather than 72 -
            // 72.
            if (min == max) {
                fragment.mBind.chooseHeartText.text = "$min"
            } else {
                fragment.mBind.chooseHeartText.text = "$min - $max"
            }
            // The entry id is the day offset from the start of the shown week
            fragment.mBind.chooseTimeText.text =
                DateUtils.formatLegacy("dd/MM", DateUtilsHolder.addDays(time, fragment.startDate)).toString()
            val inflater = LayoutInflater.from(fragment.activity)
            val chartView = inflater.inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
            // Storing the view in the shared ref lets the next tap remove this exact popup.
            myChartView.element = chartView
            chartView.measure(0, 0)
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = leftMargin
            myChartView.element?.layoutParams = layoutParams
            addView(myChartView.element)
        }
    }
}
