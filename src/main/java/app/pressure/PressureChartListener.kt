/*
 * Reacts to a column selection in a ColumnarChatView by showing the selected entry's value range
 * and date in two text views and placing a marker view over the chart. The marker lives in
 * tempView between calls, so each selection removes the previous marker before inflating and
 * adding a new one.
 */
package app.pressure

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBinding
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.ColumnarChatView
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.support.AppUtils
import androidx.viewpager.widget.a_2
import kotlin.jvm.internal.Ref

class PressureChartListener(
    val chartViewContainer: RelativeLayout,
    val tempView: Ref.ObjectRef<Any?>,
    val fragment: PressureDetailMonthFragment
) : ColumnarChatView.getNumberListener {

    @SuppressLint("SetTextI18n")
    override fun getNumber(index: Int, yOffset: Int, height: Int) {
        chartViewContainer.removeView(tempView.element as View?)
        val fmt = LogConfig.LINE_SEPARATOR
        a_2.u(AppUtils.buildMixedString("myChartView ---setListener heartRateEntryList:", fragment.heartRateEntries[index], " ",
            yOffset, " "), height)

        val item = fragment.heartRateEntries[index]
        // A maxValue below 1 shows dashes and returns before a marker is added, so after the
        // removal above the chart shows no marker.
        if (item.maxValue < 1) {
            (fragment.getMBind() as FragmentPressureMonthBinding).chooseFatigueText.text = "--"
            (fragment.getMBind() as FragmentPressureMonthBinding).chooseTimeText.text = "--"
            return
        }
        val min = item.minValue
        val max = item.maxValue
        val label = item.id

        // Equal bounds show one number: 42 and 42 give "42", while 38 and 55 give "38 - 55".
        if (min == max) {
            (fragment.getMBind() as FragmentPressureMonthBinding).chooseFatigueText.text = "$min"
        } else {
            (fragment.getMBind() as FragmentPressureMonthBinding).chooseFatigueText.text = "$min - $max"
        }

        (fragment.getMBind() as FragmentPressureMonthBinding).chooseTimeText.text =
            "$label/${MainEventHandler.getMonthOfYear(fragment.monthDate)}"

        // Inflated with no parent, so the layout root's own layout attributes are not applied; the
        // params are built and set explicitly below.
        tempView.element = LayoutInflater.from(fragment.getActivity())
            .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        val lp = AppUtils.measureLayoutParams(tempView.element as LinearLayout?, 0, 0, -2, -2)
        // yOffset becomes the left margin, which places the marker horizontally within the
        // container.
        lp.leftMargin = yOffset
        (tempView.element as LinearLayout?)?.layoutParams = lp
        chartViewContainer.addView(tempView.element as View)
    }
}
