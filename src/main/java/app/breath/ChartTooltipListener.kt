/*
 * Shows a tooltip over the breathing chart for the tapped hour and fills the selection labels from
 * the fragment's hourly entries. The shared Ref holds the tooltip currently shown, so each tap
 * first removes the old one before it may add a new one.
 */
package app.breath

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment
import logging.Logger
import com.dradanor.orunningplus.view.PunctateChartView
import kotlin.jvm.internal.Ref

class ChartTooltipListener(
    private val container: RelativeLayout,
    private val viewRef: Ref.ObjectRef<View?>,
    private val fragment: BreathingRateDetailsDayFragment
) : PunctateChartView.getNumberListener {

    override fun getNumber(index: Int, left: Int, number: Int) {
        container.removeView(viewRef.element)

        val entry = fragment.heartRateEntries[index]
        Logger.i("myChartView ---setListener heartRateEntryList:${entry} ${left} ${number}")

        val maxHr = fragment.heartRateEntries[index].maxValue
        // A max below 1 marks an hour with no positive reading. The labels reset to dashes and no
        // tooltip is added.
        if (maxHr < 1) {
            fragment.getMBind().chooseBreathText.text = "--"
            fragment.getMBind().chooseTimeText.text = "--"
        } else {
            val minHr = fragment.heartRateEntries[index].minValue
            val time = fragment.heartRateEntries[index].id
            if (minHr == maxHr) {
                fragment.getMBind().chooseBreathText.text =
                    "${minHr}"
            } else {
                fragment.getMBind().chooseBreathText.text = "$minHr - $maxHr"
            }

            // The entry id is the hour, so hour 7 reads "7:00 ~ 7:59" without zero padding.
            fragment.getMBind().chooseTimeText.text = "$time:00 ~ $time:59"

            val inflate = LayoutInflater.from(fragment.activity)
                .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
            viewRef.element = inflate
            // 先测量提示框，再按点击位置放置
            inflate.measure(0, 0)
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The tooltip is placed at the horizontal offset the chart reports for the tapped
            // point.
            params.leftMargin = left
            viewRef.element?.layoutParams = params

            container.addView(viewRef.element)

        }

    }
}
