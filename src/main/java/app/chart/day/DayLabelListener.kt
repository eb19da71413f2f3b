/*
 * Reacts to a point being picked on the day chart. It reads the entry at the picked index from the
 * fragment's hourlyEntries and writes its value range and hour span into the two selection texts.
 * It then places a freshly inflated label view in the container at the picked x offset. The label
 * lives in the shared ObjectRef, so each call first removes the label placed by the previous call.
 * An entry whose maxValue is below 1 counts as empty: it shows "--" and leaves no label.
 */
package app.chart.day

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.support.AppUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBinding
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.PunctateChartView
import kotlin.jvm.internal.Ref

class DayLabelListener(
    private val container: RelativeLayout,
    private val elementRef: Ref.ObjectRef<View>,
    private val fragment: BoDetailDayFragment
) : PunctateChartView.getNumberListener {

    override fun getNumber(index: Int, localX: Int, containerWidth: Int) {
        container.removeView(elementRef.element)
        LogConfig.d("myChartView ---setListener heartRateEntryList:${fragment.hourlyEntries[index]} $localX $containerWidth")

        if (fragment.hourlyEntries[index].maxValue < 1) {
            (fragment.mBind as FragmentBoDeatailDayBinding).chooseBoText.text = "--"
            (fragment.mBind as FragmentBoDeatailDayBinding).chooseTimeText.text = "--"
            return
        }

        val minVal = fragment.hourlyEntries[index].minValue
        val max = fragment.hourlyEntries[index].maxValue
        // For example, id 7 gives "7:00 ~ 7:59". Values of 95 and 98 give "95 - 98%", while equal
        // values show a single number such as "97%".
        val hour = fragment.hourlyEntries[index].id.toString()

        if (minVal == max)
            (fragment.mBind as FragmentBoDeatailDayBinding).chooseBoText.text = "$minVal%"
        else
            (fragment.mBind as FragmentBoDeatailDayBinding).chooseBoText.text = "$minVal - $max%"
        (fragment.mBind as FragmentBoDeatailDayBinding).chooseTimeText.text = "$hour:00 ~ $hour:59"

        elementRef.element = LayoutInflater.from(fragment.activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        val layoutParams = AppUtils.measureLayoutParams(elementRef.element as LinearLayout, 0, 0, -2, -2)
        layoutParams.leftMargin = localX
        (elementRef.element as LinearLayout?)?.layoutParams = layoutParams
        container.addView(elementRef.element)
    }

}
