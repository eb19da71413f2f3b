/*
 * Handles a tap on a bar of the per-hour blood pressure chart. It shows the bar's pressure and
 * hour in the fragment's binding, then puts a marker view above the tapped column. viewRef holds
 * the marker across taps, so each call takes out the previous marker before it may add a new one.
 */
package alnonia

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.BpEntry
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.view.AccumulationView
import kotlin.jvm.internal.Ref
import app.support.AppUtils

class BpBarClickListener(val container: RelativeLayout, val viewRef: Ref.ObjectRef<View>, val fragment: BpDetailDayFragment) :
    AccumulationView.OnBarClickListener {

    override fun onBarClick(x: Int, data: BpEntry) {
        val str = LogConfig.LINE_SEPARATOR
        val id = data.id
        val sbp = data.sbp
        val dbp = data.dbp
        MainEventHandler.logDebugObject(
            "bpEntryList=" +
                    "$x  $id $sbp $dbp"
        )

        // The old marker is taken out before any branch, so even a tap on an empty bar clears it.
        container.removeView(viewRef.element)

        when {
            // A systolic value below 1 counts as no reading. Both texts become "--" and the call
            // returns before a new marker is made, so no marker is left on screen.
            data.sbp < 1 -> {
                fragment.mBind.chooseBpText.text = "--"

                fragment.mBind.chooseTimeText.text = "--"

                return
            }
            // Equal values show one number, e.g. 120 and 120 give "120". Otherwise 120 and 80 give
            // "120 - 80".
            data.sbp == data.dbp -> {
                fragment.mBind.chooseBpText.text = data.sbp.toString()
            }
            else -> {
                fragment.mBind.chooseBpText.text = "${data.sbp} - ${data.dbp}"
            }
        }

        // x is the hour, e.g. 9 gives "9:00 ~ 9:59". Below the marker is put over the middle of that
        // hour's column (the chart has 24 columns across its width).
        fragment.mBind.chooseTimeText.text = "$x:00 ~ $x:59"

        viewRef.element = LayoutInflater.from(fragment.activity).inflate(LayoutIds.layout_shouru_zhichu_2,
            null) as LinearLayout

        val layoutParams = AppUtils.measureLayoutParams(viewRef.element as LinearLayout , 0, 0, -2, -2)

        // For example, a chart 480 px wide with x = 9 gives 480 * 9.5 / 24 = 190 px.
        layoutParams.leftMargin = (fragment.mBind.accumulationView.width * (x + 0.5f) / 24).toInt()

        (viewRef.element as LinearLayout?)?.layoutParams = layoutParams

        container.addView(viewRef.element)
    }
}
