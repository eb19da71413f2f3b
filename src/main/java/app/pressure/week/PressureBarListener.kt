/*
 * Handles a tap on a column of the weekly pressure chart. It reads the entry at the tapped index
 * from the fragment, shows its min–max range and its day, and places a marker at the tapped x. The
 * marker lives in viewRef across taps, so each tap first takes out the one before.
 */
package app.pressure.week

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.ColumnarChatView
import app.handler.DateUtils
import kotlin.jvm.internal.Ref
import app.support.AppUtils

class PressureBarListener(val container: RelativeLayout, val viewRef: Ref.ObjectRef<View>, val fragment: PressureDetailWeekFragment) :
    ColumnarChatView.getNumberListener {

    override fun getNumber(id: Int, x: Int, y: Int) {
        // This removal runs before the no-data check, so a tap on an empty column also clears the
        // old marker.
        container.removeView(viewRef.element)

        val str = LogConfig.LINE_SEPARATOR

        MainEventHandler.logDebugObject("myChartView ---setListener heartRateEntryList:${fragment.heartRateEntries[id]} $x $y")

        // The element at id must be a HeartRateEntry, or the cast fails. Its maxValue and minValue
        // are kept as fatigueValue and mind.
        val fatigueValue = (fragment.heartRateEntries[id] as HeartRateEntry).maxValue

        val mind = (fragment.heartRateEntries[id] as HeartRateEntry).minValue

        val pos = (fragment.heartRateEntries[id] as HeartRateEntry).id

        when {
            // A maximum below 1 means no data. Both texts become "--" and the call returns without
            // adding a marker.
            fatigueValue < 1 -> {
                fragment.mBind.tvChooseFatigue.text = "--"

                fragment.mBind.tvChooseTime.text = "--"

                return
            }
            // Equal min and max show one value, e.g. 40 and 40 give "40". Otherwise 35 and 40 give
            // "35 - 40".
            mind == fatigueValue -> {
                fragment.mBind.tvChooseFatigue.text = mind.toString()
            }
            else -> {
                fragment.mBind.tvChooseFatigue.text = "$mind - $fatigueValue"
            }
        }

        // The entry's id is used as a day offset from weekStartDate. An id of 2 gives the day two
        // days after the week starts, shown as day/month.
        fragment.mBind.tvChooseTime.text = "${DateUtils.formatDate("dd/MM",
            MainEventHandler.addDays(pos, fragment.weekStartDate)
        )}"

        viewRef.element = LayoutInflater.from(fragment.activity).inflate(LayoutIds.layout_shouru_zhichu_2,
            null) as LinearLayout
        val layoutParams = AppUtils.measureLayoutParams(viewRef.element as LinearLayout , 0, 0, -2, -2)

        // The marker goes at the raw x handed over by the chart. It is not snapped to the middle
        // of a column.
        layoutParams.leftMargin = x

        (viewRef.element as LinearLayout?)?.layoutParams = layoutParams

        container.addView(viewRef.element)
    }
}
