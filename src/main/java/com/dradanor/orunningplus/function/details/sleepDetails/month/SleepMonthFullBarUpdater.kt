package com.dradanor.orunningplus.function.details.sleepDetails.month

import android.view.View
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.setTextWithPrefix

/**
 * 显示整月全清醒状态
 */
fun SleepDetailMonthFragment.showFullBar(totle:Float){
    // Like the non-positive branch of updateSleepBars, except that the other rows keep whatever
    // state they already had.
    mBind.sleepQuality.awakePercent.text = "100%"
    mBind.sleepQuality.awakeProgress.progress = 100
    // Any fractional part of totle is dropped before display.
    setTextWithPrefix(totle.toInt(), physiologicalDaysLabel, mBind.sleepQuality.awakeCount)

    mBind.sleepQuality.awakeLayout.visibility = View.VISIBLE
    mBind.sleepQuality.awakeProgress.visibility = View.VISIBLE
}
