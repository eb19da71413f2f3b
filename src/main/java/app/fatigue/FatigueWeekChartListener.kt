/*
 * Fills the weekly fatigue chart's selection texts from the matching entry in heartRateEntries
 * when a column is chosen, and places a popup view over that column. The popup is held in
 * elementRef, which outlives each call. Every call first removes the previous popup from
 * container, so at most one stays attached. A new popup is added only for entries that hold data.
 */
package app.fatigue

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.ColumnarChatView
import app.handler.DateUtils
import kotlin.jvm.internal.Ref
import layouts.LayoutHelper
import texts.TextHelper

class FatigueWeekChartListener(
    val container: RelativeLayout,
    val elementRef: Ref.ObjectRef<View?>,
    val fragment: FatigueDetailsWeekFragment
) : ColumnarChatView.getNumberListener {

    override fun getNumber(index: Int, leftMargin: Int, boxTop: Int) {

        container.removeView(elementRef.element)
        val lineSeparator = LogConfig.LINE_SEPARATOR
        val logBuilder = StringBuilder("myChartView ---setListener heartRateEntryList:")
        val heartRateEntrySelf = fragment.heartRateEntries[index]
        logBuilder.append(heartRateEntrySelf)
        logBuilder.append(" ")
        logBuilder.append(leftMargin)
        logBuilder.append(" ")
        androidx.viewpager.widget.a_2.u(logBuilder, boxTop)

        // A maxValue below 1 counts as no data: both texts become "--", and no popup replaces the
        // one just removed.
        if (fragment.heartRateEntries[index].maxValue < 1) {
            fragment.mBind.chooseFatigueText.text = "--"
            fragment.mBind.chooseTimeText.text = "--"
        } else {
            val id = fragment.heartRateEntries[index].id
            // Equal bounds show a single number, e.g. 3 rather than "3 - 3".
            if (fragment.heartRateEntries[index].minValue == fragment.heartRateEntries[index].maxValue) {
                fragment.mBind.chooseFatigueText.text = fragment.heartRateEntries[index].minValue.toString()
            } else {
                TextHelper.setRange(
                    fragment.heartRateEntries[index].minValue,
                    " - ",
                    fragment.heartRateEntries[index].maxValue,
                    fragment.mBind.chooseFatigueText
                )
            }
            val handler: MainEventHandler = DateUtilsHolder.handler
            val day = MainEventHandler.addDays(id, fragment.weekStart)
            // The entry's id and the fragment's weekStart give the day, shown as day/month.
            fragment.mBind.chooseTimeText.text = DateUtils.format("dd/MM", day).toString()
            val layout =
                LayoutInflater.from(fragment.activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
            // Stored before adding so that the next call can remove this popup.
            elementRef.element = layout
            val params: RelativeLayout.LayoutParams = LayoutHelper.relativeParams(layout, 0, 0, -2, -2)
            // Only the horizontal offset comes from the chart, lining the popup up with the chosen
            // column.
            params.leftMargin = leftMargin
            (elementRef.element as LinearLayout?)?.layoutParams = params
            container.addView(elementRef.element)
        }
    }
}
