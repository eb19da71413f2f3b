/*
 * Responds to a bar selection on the week chart. It shows that day's reading range and date in the
 * fragment's select fields and places a popup view in the title container at the bar's left
 * margin. The Ref holder is shared with the code that creates this listener, so each tap can
 * remove the popup added by the previous tap and only one stays visible.
 */
package app.emotion.week

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.logD
import com.dradanor.orunningplus.view.ColumnarChatView
import app.handler.DateUtils
import kotlin.jvm.internal.Ref

class ChartBarListener(
    val container: RelativeLayout,
    val currentView: Ref.ObjectRef<View?>,
    val fragment: EmotionDetailsWeekFragment

) : ColumnarChatView.getNumberListener {
    override fun getNumber(position: Int, leftMargin: Int, value: Int) {
        // This runs before the value check, so tapping an empty day still clears the previous
        // popup.
        container.removeView(currentView.element)
        "myChartView ---setListener heartRateEntryList:${fragment.heartRateEntries.get(position)} $leftMargin $value".logD()

        // Entries built for days without positive readings carry 0 here, so those days show "--"
        // and get no popup.
        if (fragment.heartRateEntries.get(position).maxValue < 1) {
            fragment.mBind.tvSelectValue.text = "--"
            fragment.mBind.tvSelectDate.text = "--"
        } else {
            val minValue = fragment.heartRateEntries.get(position).minValue
            val maxValue = fragment.heartRateEntries.get(position).maxValue
            val id = fragment.heartRateEntries.get(position).id
            if (minValue==maxValue){
                fragment.mBind.tvSelectValue.text = minValue.toString()
            }else{
                fragment.mBind.tvSelectValue.text = "$minValue - $maxValue"
            }
            fragment.mBind.tvSelectDate.text =
                DateUtils.formatDate("dd/MM", DateUtilsHolder.handler.addDays(id, fragment.currentDate)).toString()
            val layout =
                LayoutInflater.from(fragment.activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
            currentView.element = layout
            // Measuring with zero specs, which are unspecified, lets the popup size itself to its
            // content before it is added.
            layout.measure(0, 0)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = leftMargin
            currentView.element?.setLayoutParams(params)
            container.addView(currentView.element)
        }

    }
}
