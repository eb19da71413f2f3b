/*
 * Responds to a tap on a chart point by reading entry i from the fragment's entryList, writing its
 * value range and hour span into the fragment's bound texts, and placing a popup in the container
 * at the tap's left margin. The shared Ref holds the current popup so the next tap can remove it
 * first.
 */
package app.heart

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.PunctateChartView
import kotlin.jvm.internal.Ref

//点击每个点的显示
class HeartRateDayListener(
    val container: RelativeLayout,
    val elementRef: Ref.ObjectRef<LinearLayout?>,
    val fragment: HeartDetailDayFragment
) : PunctateChartView.getNumberListener {
    override fun getNumber(i: Int, leftMargin: Int, number: Int) {
        // The old popup is removed even when the entry has no data, so that path leaves no popup.
        container.removeView(elementRef.element)
        MainEventHandler.logDebugObject("myChartView ---setListener heartRateEntryList:" + fragment.entryList.get(i) + " " + leftMargin + " " + number)
        // A maximum below 10 shows dashes and adds no popup.
        if (fragment.entryList.get(i).maxValue < 10) {
            fragment.mBind.r.text = "--"
            fragment.mBind.s.text = "--"
            return
        }
        val minValue = fragment.entryList.get(i).minValue
        val id = fragment.entryList.get(i).id
        if (minValue == fragment.entryList.get(i).maxValue) {
            fragment.mBind.r.text = "$minValue"
        } else {
            fragment.mBind.r.text =
                "$minValue - ${fragment.entryList.get(i).maxValue}"
        }
        // Example: id 7 gives "7:00 ~ 7:59".
        fragment.mBind.s.text = "$id:00 ~ $id:59"
        elementRef.element = LayoutInflater.from(fragment.getActivity())
            .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        elementRef.element?.measure(0, 0)
        // -2 is WRAP_CONTENT, so the popup keeps its measured size and only its left margin is
        // set.
        val params = RelativeLayout.LayoutParams(-2, -2)
        params.leftMargin = leftMargin
        elementRef.element?.layoutParams = params
        container.addView(elementRef.element)
    }
}
