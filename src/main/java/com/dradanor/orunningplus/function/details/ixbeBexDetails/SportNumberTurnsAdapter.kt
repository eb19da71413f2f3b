/*
 * Fills one RecyclerView row per lap: four text views and a progress bar per row, colored from the
 * theme model that is read once. When a lap's time difference is positive, the row shows that
 * difference and the lap pace as minutes'seconds", the lap time formatted by MainEventHandler, and
 * a bar set to average lap time divided by this lap's time. Otherwise the row keeps only its id
 * and clears everything else.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import android.graphics.Color
import android.text.TextUtils
import androidx.viewpager.widget.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportOneLapData
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import java.util.ArrayList

/**
 * Binds one lap row per SportOneLapData; rows whose lap time difference is zero or negative show
 * only the lap id, with empty text and an empty progress bar.
 */
class SportNumberTurnsAdapter(layoutId: Int, data: ArrayList<SportOneLapData>)
    : BaseQuickAdapter<SportOneLapData, BaseViewHolder>(layoutId, data) {

    /**
     * Read once when the adapter is built, so every row uses the theme model current at that
     * moment; it may be null, hence the safe calls below.
     */
    val themeColor = ThemeManager.instance.colorModel
    override fun convert(holder: BaseViewHolder, item: SportOneLapData) {


        val ttv_id = holder?.getView<ThemeTextView>(ViewIds.ttv_id)
        val ttv_number_turns_pace = holder?.getView<ThemeTextView>(ViewIds.ttv_number_turns_pace)
        val pv_number_turns_pace = holder?.getView<ProgressBar>(ViewIds.pv_number_turns_pace)
        val tv_number_turns_pace_last_time = holder?.getView<ThemeTextView>(ViewIds.tv_number_turns_pace_last_time)
        val tv_number_turns_pace_time = holder?.getView<ThemeTextView>(ViewIds.tv_number_turns_pace_time)



        // A null theme model also passes this check, because null differs from the empty string;
        // each color below then falls back to white.
        if (themeColor?.navImageColor != "") {
            // A color string is parsed only when it is neither null nor empty; otherwise the text
            // turns white.
            ttv_id?.setTextColor(if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(themeColor?.grayTextColor) else Color.WHITE)
            ttv_number_turns_pace?.setTextColor(if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE)
            tv_number_turns_pace_last_time?.setTextColor(if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(themeColor?.grayTextColor) else Color.WHITE)
            tv_number_turns_pace_time?.setTextColor(if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(themeColor?.grayTextColor)) Color.parseColor(themeColor?.grayTextColor) else Color.WHITE)
        }


        if (item != null) {
            val calTheoryPace = item.oneLaptimeDifference
            // A zero or negative difference goes to the else branch, which leaves the row with
            // only its id.
            if (calTheoryPace > 0) {
                // The remainder feeds the seconds part and the quotient the minutes part, so 330
                // becomes 5'30".
                val minutes = calTheoryPace % 60
                val hour = calTheoryPace / 60
                val theoryPace = "$hour\'" + "%02d".format(minutes) + "\""

                // The lap's pace, oneLapPack seconds, as minutes and seconds: 330 gives 5'30".
                val paceOneLap = "${item.oneLapPack / 60}\'" + "%02d".format(item.oneLapPack % 60) + "\""
                a_2.q("显示运动报表：配速-》  ", theoryPace)
                var val_E_F = 0.0f
                var avgPace: String? = MainEventHandler.to_mm_ss(item.oneLapTime)
                MainEventHandler.printLog("显示运动报表：配速-》 $avgPace")
                // Progress is the average lap time relative to this lap's time
                if (item.averageLapTime > 0) {
                    // Float division: an average of 300 and a lap of 330 give about 0.91, a lap
                    // faster than average gives a value above 1.
                    val_E_F = item.averageLapTime.toFloat() / item.oneLapTime
                }
                MainEventHandler.printLog("显示运动报表：配速-=》 $val_E_F ++ ${item.averageLapTime}++  ${item.oneLapTime}")
                ttv_id?.setText("${item.id}")
                ttv_number_turns_pace?.setText("$paceOneLap")

                // The ratio stays 0 when no average lap time exists, so the bar is drawn empty.
                if (val_E_F > 0.0) {
                    pv_number_turns_pace?.setPercent(val_E_F)
                } else {
                    pv_number_turns_pace?.setPercent(0f)
                }

                tv_number_turns_pace_last_time?.setText("$theoryPace")
                tv_number_turns_pace_time?.setText("$avgPace")

            } else {
                // Rows are recycled, so every view is reset here; otherwise a reused row would
                // keep the previous lap's text and bar.
                ttv_id?.setText("${item.id}")
                ttv_number_turns_pace?.setText("")
                pv_number_turns_pace?.setPercent(0f)
                tv_number_turns_pace_last_time?.setText("")
                tv_number_turns_pace_time?.setText("")
            }
        }


    }
}
