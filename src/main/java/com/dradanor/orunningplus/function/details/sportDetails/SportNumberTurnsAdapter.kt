/*
 * Binds one row per lap for a sport-detail lap list. Each bind first tints the row's four text
 * views from the theme color model. It then fills them from the lap record: the lap id, the lap's
 * pace as m'ss", the time difference as m'ss" and the lap time formatted by formatDurationHms. A
 * progress bar is set from the average lap time divided by this lap's time.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportOneLapData
import com.dradanor.orunningplus.realmUpdate.formatDurationHms
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.logMessage
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView

class SportNumberTurnsAdapter(layoutID: Int, data: ArrayList<SportOneLapData>) :
    BaseQuickAdapter<SportOneLapData, BaseViewHolder>(layoutID, data) {

    /**
     * This is read once when the adapter is created, and every bind uses this same value.
     */
    val colorModel= ThemeManager.currentColorModel()

    override fun convert(helper: BaseViewHolder, item: SportOneLapData) {
        //圈数
        val cicleNumber = helper?.getView<ThemeTextView>(ViewIds.ttv_id)

        val sportNumberTurnsPace = helper?.getView<ThemeTextView>(ViewIds.ttv_number_turns_pace)
        val progressBar = helper?.getView<ProgressBar>(ViewIds.pv_number_turns_pace)//进度

        val sportNumberTurnsPaceUnit = helper?.getView<ThemeTextView>(ViewIds.tv_number_turns_pace_last_time)
        val sportNumberTurnsPaceLastTime = helper?.getView<ThemeTextView>(ViewIds.tv_number_turns_pace_time)//时间、


        // When navImageColor is an empty string, tinting is skipped and the views keep their
        // current colors. A null colorModel passes this test, since null != "" is true. Each color
        // below then falls back to white, because TextUtils.isEmpty treats null as empty.
        if (colorModel?.navImageColor!="") {
            cicleNumber?.run {
                // The lap id and both trailing texts use grayTextColor, and only the pace text
                // uses globalTextColor. A non-empty value must be a string that Color.parseColor
                // accepts, such as "#RRGGBB", or parsing throws.
                this.setTextColor(if(colorModel?.grayTextColor != "" && !TextUtils.isEmpty(colorModel?.grayTextColor)) Color.parseColor(colorModel?.grayTextColor) else ContextCompat.getColor(this.context, R.color.white))
            }
            sportNumberTurnsPace?.run {
                this.setTextColor(if(colorModel?.globalTextColor != "" && !TextUtils.isEmpty(colorModel?.globalTextColor)) Color.parseColor(colorModel?.globalTextColor) else ContextCompat.getColor(this.context, R.color.white))
            }
            sportNumberTurnsPaceUnit?.run {
                this.setTextColor(if(colorModel?.grayTextColor != "" && !TextUtils.isEmpty(colorModel?.grayTextColor)) Color.parseColor(colorModel?.grayTextColor) else ContextCompat.getColor(this.context, R.color.white))
            }
            sportNumberTurnsPaceLastTime?.run {
                this.setTextColor(if(colorModel?.grayTextColor != "" && !TextUtils.isEmpty(colorModel?.grayTextColor)) Color.parseColor(colorModel?.grayTextColor) else ContextCompat.getColor(this.context, R.color.white))
            }
        }


        // Rows with no positive time difference show only the lap id, with empty text and no
        // progress.
        val laps = item?.oneLaptimeDifference ?: 0
        if (laps > 0) {
            // A difference of 125 seconds gives minute 2 and second 5, shown as 2'05". The seconds
            // are zero-padded to two digits, but the minutes are not.
            val lapsSecond = laps % 60//秒
            val lapsMinute = laps / 60//分钟
            val sportTempoTimeMin = "${lapsMinute}'${String.format("%02d", lapsSecond)}\"";
            // The lap's pace, oneLapPack seconds, as minutes and seconds: 330 gives 5'30".
            val lapsPerPack = "${item.oneLapPack / 60}'${String.format("%02d", item.oneLapPack % 60)}\"";

            "显示运动报表：配速-》  $sportTempoTimeMin".logMessage()
            val lapsPace =
                formatDurationHms(item?.oneLapTime ?: 0L)
            "显示运动报表：配速-》 $lapsPace".logDebugObject()

            // The ratio is the average lap time over this lap's time: an average of 300 and a lap
            // of 250 give 1.2, while a lap slower than average gives less than 1. Without a
            // positive average the ratio is 0.
            val paceProgress = when (item?.averageLapTime != null && item?.averageLapTime!! > 0) {
                true -> {
                    item?.averageLapTime?.toFloat()!! / item?.oneLapTime?.toFloat()!!
                }
                else -> 0.0f
            }
            "显示运动报表：配速-=》 $paceProgress ++ ${item?.averageLapTime}++  ${item?.oneLapTime}".logDebugObject()
            cicleNumber?.text = "${item?.id}"
            sportNumberTurnsPace?.text = lapsPerPack
            // A ratio of 0 or less sets the bar to 0.
            if (paceProgress > 0) {
                progressBar?.setPercent(paceProgress)
            } else {
                progressBar?.setPercent(0.0f)
            }
            sportNumberTurnsPaceUnit?.text = sportTempoTimeMin
            sportNumberTurnsPaceLastTime?.text = lapsPace
        } else {
            // Every field is reset here because the adapter reuses row views. Without this, text
            // and progress left over from a previous lap would stay visible.
            cicleNumber?.text = "${item?.id}"
            sportNumberTurnsPace?.text = ""
            progressBar?.setPercent(0.0f)
            sportNumberTurnsPaceUnit?.text = ""
            sportNumberTurnsPaceLastTime?.text = ""
        }
    }

}
