/*
 * Updates the PAI screen when a chart column is picked. It shows the chosen day's heart-rate range
 * and date through the activity's binding, then places a newly inflated tip layout in the
 * container at the column's left margin. The tip view added last time is kept in viewRef, so each
 * call can remove it before adding a new one. The activity's initialized flag decides whether the
 * tip or the placeholder layout is shown, and the flag is then cleared.
 */
package app.pai

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.ActivityPaiVitalityIndexBinding
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.ColumnarChatView
import app.handler.DateUtils
import app.support.AppUtils
import kotlin.jvm.internal.Ref

class HeartRateChartListener(
    private val container: RelativeLayout,
    private val viewRef: Ref.ObjectRef<LinearLayout?>,
    private val activity: PAIVitalityIndexActivity
) : ColumnarChatView.getNumberListener {
    override fun getNumber(index: Int, leftMargin: Int, width: Int) {
        // 移除旧视图
        viewRef.element?.let { container.removeView(it) }

        // 缓存每日心率数据实体
        val heartRateEntry = activity.weekEntries[index] as HeartRateEntry

        // 输出调试日志
        a_2.u(
            AppUtils.buildMixedString("myChartView ---setListener heartRateEntryList:", heartRateEntry, " ", leftMargin, " "),
            width
        )

        // 处理心率数据显示或清空
        if (heartRateEntry.maxValue < 1) {
            // 数据无效，设置空值显示
            (activity.mBind as ActivityPaiVitalityIndexBinding).tvSelectValue.text = "--"
            (activity.mBind as ActivityPaiVitalityIndexBinding).tvSelectDate.text = "--"
            // A maximum below 1 counts as no data: for example, maxValue 0 shows "--" for both
            // value and date, and the method returns before the flag or any new view is touched.
            return
        }

        // 提取心率数值与日期标识
        val minHr = heartRateEntry.minValue
        val maxHr = heartRateEntry.maxValue
        val dateId = heartRateEntry.id

        // 设置心率范围显示
        if (minHr == maxHr) {
            (activity.mBind as ActivityPaiVitalityIndexBinding).tvSelectValue.text = "$minHr"
        } else {
            (activity.mBind as ActivityPaiVitalityIndexBinding).tvSelectValue.text = "$minHr - $maxHr"
        }

        // 设置日期文本
        (activity.mBind as ActivityPaiVitalityIndexBinding).tvSelectDate.text = DateUtils.formatDate(
            "dd/MM",
            MainEventHandler.getDateByOffset(
                dateId,
                activity.weekStartDate
            )
        ).toString()

        // 切换提示框显示或占位视图
        if (activity.initialized) {
            (activity.mBind as ActivityPaiVitalityIndexBinding).tipLayout.visibility = View.VISIBLE
            (activity.mBind as ActivityPaiVitalityIndexBinding).placeholderLayout.visibility = View.GONE

            // 提示框中心率范围显示
            if (minHr == maxHr) {
                (activity.mBind as ActivityPaiVitalityIndexBinding).tvTipHeartRate.text = "$minHr"
            } else {
                (activity.mBind as ActivityPaiVitalityIndexBinding).tvTipHeartRate.text = "$minHr - $maxHr"
            }
        } else {
            (activity.mBind as ActivityPaiVitalityIndexBinding).tipLayout.visibility = View.GONE
            (activity.mBind as ActivityPaiVitalityIndexBinding).placeholderLayout.visibility = View.VISIBLE
        }
        // Cleared after the first valid selection, so only that call shows the tip layout and
        // later calls show the placeholder.
        activity.initialized = false

        // 加载提示框布局
        val layout = LayoutInflater.from(activity).inflate(LayoutIds.layout_shouru_zhichu_2, null) as LinearLayout
        // Stored so the next call can remove this view from the container.
        viewRef.element = layout

        // 设置提示框位置参数（根据左边距）
        val layoutParams = AppUtils.measureLayoutParams(layout, 0, 0, -2, -2)
        layoutParams.leftMargin = leftMargin

        viewRef.element?.layoutParams = layoutParams
        container.addView(viewRef.element)
    }
}
