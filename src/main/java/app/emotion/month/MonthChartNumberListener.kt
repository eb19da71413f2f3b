/*
 * Responds to a tap on a bar of the month emotion chart in the same way as the day listener. It
 * shows the tapped day's reading range and date and places a marker over the bar. The shared
 * holder lets it remove the marker added by the previous tap.
 */
package app.emotion.month

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.DeviceAddressHelper
import app.db.property.ErrorLogger
import app.support.AppUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsMonthBinding
import com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.view.ColumnarChatView
import kotlin.jvm.internal.Ref

class MonthChartNumberListener(
    val layout: RelativeLayout,
    val holder: Ref.ObjectRef<View?>,
    val fragment: EmotionDetailsMonthFragment
) : ColumnarChatView.getNumberListener {
    /**
     * Position 0 is day 1, since MonthDateChangeListener adds exactly one entry per day from 1 to
     * 31 in order; id holds the day number. paddingRight is only logged.
     */
    override fun getNumber(position: Int, paddingLeft: Int, paddingRight: Int) {
        layout.removeView(holder.element)
        DeviceAddressHelper.logIntValue(
            "myChartView ---setListener heartRateEntryList:" + fragment.heartRateEntries[position] + " " + paddingLeft + " ",
            paddingRight
        )
        // A maxValue below 1 means no positive reading on that day, so both labels show dashes and
        // no marker is placed.
        if (fragment.heartRateEntries[position].maxValue < 1) {
            (fragment.mBind as FragmentEmotionDetailsMonthBinding).tvRangeValue.setText("--")
            (fragment.mBind as FragmentEmotionDetailsMonthBinding).tvRangeTime.setText("--")
            return
        }
        val min: Int = fragment.heartRateEntries[position].minValue
        val max: Int = fragment.heartRateEntries[position].maxValue
        val id: Int = fragment.heartRateEntries[position].id
        // The range label shows one number when the day's lowest and highest readings match. The
        // time label after it is the day, a slash, and the value DateUtilsHolder.getMonthOfYear
        // gives for fragment.date.
        if (min == max) {
            (fragment.mBind as FragmentEmotionDetailsMonthBinding).tvRangeValue.setText("" + min)
        } else {
            ErrorLogger.setTextIntStringInt(min, " - ", max, (fragment.mBind as FragmentEmotionDetailsMonthBinding).tvRangeValue)
        }
        (fragment.mBind as FragmentEmotionDetailsMonthBinding).tvRangeTime.setText("" + id + "/" + DateUtilsHolder.getMonthOfYear(fragment.date))
        // The marker is kept in the holder so the next tap removes it. Its left margin is the bar
        // offset the chart reported.
        holder.element = LayoutInflater.from(fragment.activity)
            .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        val measurelayoutparams = AppUtils.measureLayoutParams(
            holder.element as LinearLayout, 0, 0,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        measurelayoutparams.leftMargin = paddingLeft
        (holder.element as LinearLayout?)?.setLayoutParams(measurelayoutparams)
        layout.addView(holder.element)
    }


}
