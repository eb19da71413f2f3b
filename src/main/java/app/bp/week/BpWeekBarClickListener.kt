/*
 * Handles a tap on a week blood-pressure bar by filling the fragment's reading and date texts from
 * the tapped bean and placing a popup view over the bar. The popup is held in the shared viewRef,
 * so each click first removes the one added by the previous click before possibly adding a new
 * one.
 */
package app.bp.week

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBinding
import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.AccumulationWeekView
import app.handler.DateUtils as DateFormats
import app.support.AppUtils
import kotlin.jvm.internal.Ref

class BpWeekBarClickListener(
    val container: RelativeLayout,
    val viewRef: Ref.ObjectRef<LinearLayout?>,
    val fragment: BpDetailWeekFragment
) : AccumulationWeekView.OnBarClickListener {
    override fun onBarClick(xPosition: Int, bpBean: BPWeekBean) {
        MainEventHandler.logDebugObject("输出bpList2=" + xPosition + " " + bpBean)
        // 先移除上一次点击显示的提示视图
        container.removeView(viewRef.element)
        // A systolic value below 1 means there is no reading for that day: both texts show "--"
        // and no new popup is added, so the old one stays removed.
        if (bpBean.sbp < 1) {
            (fragment.mBind as FragmentBpDeatailWeekBinding).chooseBpText.text = "--"
            (fragment.mBind as FragmentBpDeatailWeekBinding).chooseTimeText.text = "--"
            return
        }
        // Equal values are shown once; otherwise both appear, e.g. sbp 120 and dbp 80 give "120 -
        // 80".
        if ((bpBean.sbp) == bpBean.dbp) {
            (fragment.mBind as FragmentBpDeatailWeekBinding).chooseBpText.text =
                (bpBean.sbp).toString()
        } else {
            (fragment.mBind as FragmentBpDeatailWeekBinding).chooseBpText.text =
                (bpBean.sbp).toString() + " - " + bpBean.dbp
        }
        (fragment.mBind as FragmentBpDeatailWeekBinding).chooseTimeText.text =
            DateFormats.formatDate("dd/MM", MainEventHandler.getDateByOffset(xPosition, fragment.weekStartDate))
        viewRef.element =
            LayoutInflater.from(fragment.activity)
                .inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        // 把提示视图放在被点击柱子的横向位置上
        val params2 =
            AppUtils.measureLayoutParams(
                viewRef.element!!,
                0, 0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // xPosition serves both as the day offset from weekStartDate above and as this left margin
        // in pixels, so the popup's left edge lines up with the tapped bar.
        params2.leftMargin = xPosition
        viewRef.element?.layoutParams = params2
        container.addView(viewRef.element)
    }
}
