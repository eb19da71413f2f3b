/*
 * Responds to a tapped bar in the fatigue chart by showing that hour's fatigue range and time span
 * in the fragment's text views and placing a popup at the bar's x offset. The shared Ref holds the
 * previous popup so each tap removes it before adding a new one.
 */
package app.fatigue.day

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.UtilLog
import com.dradanor.orunningplus.view.ColumnarChatView
import kotlin.jvm.internal.Ref

class FatigueBarListener(val v: RelativeLayout, val view: Ref.ObjectRef<LinearLayout?>, val fragment: FatigueDetailsDayFragment) : ColumnarChatView.getNumberListener {

    /**
     * index picks the hour's entry from the fragment's heartRateEntries, x sets the popup's left
     * margin, and top is only logged.
     */
    override fun getNumber(index: Int, x: Int, top: Int) {
        v.removeView(view.element)
        UtilLog.d(LogConfig.myLogSwitch,"myChartView ---setListener heartRateEntryList:${fragment.heartRateEntries[index]} $x $top")
        // Hours with no positive reading hold 0 here, so dashes are shown and the method returns
        // before any popup is inflated.
        if (fragment.heartRateEntries[index].maxValue < 1){
            fragment.mBind.chooseFatigueTextView.text = "--"
            fragment.mBind.chooseTimeTextView.text = "--"
            return
        }
        val maxRate: Int = fragment.heartRateEntries[index].minValue
        val minRate: Int = fragment.heartRateEntries[index].maxValue
        val hour: Int = fragment.heartRateEntries[index].id
        // Equal bounds show one number, e.g. 40; otherwise the entry's minValue and maxValue are
        // shown as "35 - 48".
        if (maxRate == minRate){
            fragment.mBind.chooseFatigueTextView.text = "$maxRate"
        }else{
            fragment.mBind.chooseFatigueTextView.text = "$maxRate - $minRate"
        }
        // Hour 9 reads "9:00 ~ 9:59".
        fragment.mBind.chooseTimeTextView.text = "$hour:00 ~ $hour:59"

        val layout = LayoutInflater.from(fragment.activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        view.element = layout
        layout.measure(0, 0)
        // -2 is WRAP_CONTENT for both width and height.
        val params = RelativeLayout.LayoutParams(-2, -2)
        params.leftMargin = x
        view.element?.layoutParams = params
        v.addView(view.element)
    }
}
