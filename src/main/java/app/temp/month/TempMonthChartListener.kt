/*
 * Handles taps on a monthly temperature column chart. For the tapped column it shows the day's
 * temperature range and date in the fragment's labels and places a popup layout at the column's x
 * offset. The popup is kept in a shared Ref so that the next tap can remove it before anything
 * else happens.
 */
package app.temp.month

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.ColumnarChatView
import kotlin.jvm.internal.Ref

class TempMonthChartListener(
    val layout: RelativeLayout,
    val view: Ref.ObjectRef<View?>,
    val mFragment: TempDetailMonthFragment
) : ColumnarChatView.getNumberListener {

    /**
     * The number argument indexes mFragment.entries, and x becomes the popup's left margin.
     */
    override fun getNumber(number: Int, x: Int, w: Int) {
        // The previous popup is removed first, so it disappears even when the checks below return
        // early.
        layout.removeView(view.element)
        LogConfig.d(
            "myChartView ---setListener heartRateEntryList:" + mFragment.entries[number] + " " + x + " " + w
        )
        // Columns with no positive maximum leave the labels as they were.
        if (mFragment.entries[number].maxValue <= 0) {
            return
        }

        // The stored values are divided by 10 before formatting, so a stored 365 is passed to
        // formatTemp as 36.5.
        val maxValue = mFragment.formatTemp(mFragment.entries[number].maxValue / 10f)
        if (maxValue < 1) {
            mFragment.mBind.chooseTempView.text = "--"
            mFragment.mBind.chooseTimeView.text = "--"
            return
        }

        val minValue = mFragment.formatTemp(mFragment.entries[number].minValue / 10f)
        val day = mFragment.entries[number].id

        // Equal bounds show a single value; otherwise the text reads "min - max", for example
        // "36.2 - 36.8".
        if (minValue == maxValue) {
            mFragment.mBind.chooseTempView.text = "" + minValue
        } else {
            mFragment.mBind.chooseTempView.text = "$minValue - $maxValue"
        }

        val textView = mFragment.mBind.chooseTimeView
        val formattedDate = StringBuilder()
            .append(day).append('/')
            .append(MainEventHandler.getMonthOfYear(mFragment.selectedDate))
            .toString()
        textView.text = formattedDate

        // popup shown above the selected column, placed at its left offset
        val popup = LayoutInflater.from(mFragment.activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        view.element = popup
        popup.measure(0, 0)
        val params = RelativeLayout.LayoutParams(-2, -2)
        params.leftMargin = x
        (view.element as LinearLayout?)?.layoutParams = params
        layout.addView(view.element)
    }
}
