/*
 * Responds to a tap on a bar of the day emotion chart. It fills the range labels for the tapped
 * hour and places a marker view above that bar. DayDateChangeListener builds it after loading
 * fragment.heartRateEntries. Every tap on one chart goes through the same Ref holder, so each tap
 * first removes the marker the previous tap added.
 */
package app.emotion.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.DeviceAddressHelper
import app.db.property.ErrorLogger
import app.support.AppUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsDayBinding
import com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment
import com.dradanor.orunningplus.view.ColumnarChatView
import kotlin.jvm.internal.Ref

class DayChartNumberListener(
    val layout: RelativeLayout,
    val holder: Ref.ObjectRef<View?>,
    val fragment: EmotionDetailsDayFragment
) : ColumnarChatView.getNumberListener {
    /**
     * position indexes fragment.heartRateEntries, which holds one entry per hour in order, so
     * position 9 is the 9 o'clock entry. paddingLeft becomes the marker's left margin;
     * paddingRight is only logged.
     */
    override fun getNumber(position: Int, paddingLeft: Int, paddingRight: Int) {
        layout.removeView(holder.element)
        DeviceAddressHelper.logIntValue(
            "myChartView ---setListener heartRateEntryList:" + fragment.heartRateEntries[position] + " " + paddingLeft + " ",
            paddingRight
        )
        // A maxValue below 1 means the hour had no positive reading, so both labels show dashes
        // and no marker is added; the old marker was already removed above.
        if (fragment.heartRateEntries[position].maxValue < 1) {
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvRangeValue.setText("--")
            (fragment.mBind as FragmentEmotionDetailsDayBinding).tvRangeTime.setText("--")
            return
        } else {
            val min: Int = fragment.heartRateEntries[position].minValue
            val max: Int = fragment.heartRateEntries[position].maxValue
            val id: Int = fragment.heartRateEntries[position].id
            // When the bounds are equal, for example a single reading of 42, one number is shown
            // instead of a range like 35 - 48.
            if (min == max) {
                (fragment.mBind as FragmentEmotionDetailsDayBinding).tvRangeValue.setText("" + min)
            } else {
                ErrorLogger.setTextIntStringInt(min, " - ", max, (fragment.mBind as FragmentEmotionDetailsDayBinding).tvRangeValue)
            }
            // The entry id is the hour, passed with ':00 ~ ' and ':59' to fill the time label for
            // that hour.
            ErrorLogger.setTextFourParts(
                id,
                ":00 ~ ",
                id,
                ":59",
                (fragment.mBind as FragmentEmotionDetailsDayBinding).tvRangeTime
            )

            // The marker is inflated without a parent and stored in the holder, so the next tap
            // can remove exactly this view.
            holder.element = LayoutInflater.from(fragment.activity)
                .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
            val measurelayoutparams = AppUtils.measureLayoutParams(
                holder.element as LinearLayout, 0, 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Shifts the marker sideways to the x offset the chart reported for the tapped bar.
            measurelayoutparams.leftMargin = paddingLeft
            (holder.element as LinearLayout?)?.setLayoutParams(measurelayoutparams)
            layout.addView(holder.element)
        }
    }


}
