/*
 * Fills the month sleep-quality panel with one row per category, each having a percentage, a
 * progress bar and a count. Five rows come from the caller's counts, and the awake row is whatever
 * remains of totle. Rows whose value is not positive are hidden. All output goes through the
 * fragment's mBind binding and physiologicalDaysLabel, and the IntRef arguments are only read.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import android.view.View
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.setTextWithPrefix
import kotlin.jvm.internal.Ref

/**
 * 更新睡眠柱状图（含百分比文字与进度条）
 */
fun SleepDetailMonthFragment.updateSleepBars(
    totle:Float,
    excellent: Ref.IntRef,
    calm: Ref.IntRef,
    droopy: Ref.IntRef,
    sleepy: Ref.IntRef,
    sad: Ref.IntRef
){
    // Every ratio below divides by totle, so a zero or negative total skips them all and falls to
    // the else branch instead of producing NaN or infinite percentages.
    if (totle>0){
        if (excellent.element>0){
            mBind.sleepQuality.excellentLayout.visibility = View.VISIBLE
            mBind.sleepQuality.excellentProgress.visibility = View.VISIBLE
            // The text and the bar use the same truncated value. For example, excellent 7 of totle
            // 30 gives 23.33, which toInt turns into 23. Because each row truncates separately,
            // the six percentages can add up to less than 100.
            setTextWithPrefix((excellent.element.toFloat()/totle.toFloat()*100f).toInt(),"%",mBind.sleepQuality.excellentPercent)
            mBind.sleepQuality.excellentProgress.progress = (excellent.element.toFloat()/totle.toFloat()*100f).toInt()
        }
        else{
            // A zero count hides both the row and its bar. The percent text and bar progress keep
            // their earlier values, but the count text is still rewritten below.
            mBind.sleepQuality.excellentLayout.visibility = View.GONE
            mBind.sleepQuality.excellentProgress.visibility = View.GONE
        }
        if (calm.element>0){
            mBind.sleepQuality.calmLayout.visibility = View.VISIBLE
            mBind.sleepQuality.calmProgress.visibility = View.VISIBLE
            setTextWithPrefix((calm.element.toFloat()/totle.toFloat()*100f).toInt(),"%",mBind.sleepQuality.calmPercent)
            mBind.sleepQuality.calmProgress.progress = (calm.element.toFloat()/totle.toFloat()*100f).toInt()
        }
        else{
            mBind.sleepQuality.calmLayout.visibility = View.GONE
            mBind.sleepQuality.calmProgress.visibility = View.GONE
        }
        if (droopy.element>0){
            mBind.sleepQuality.droopyLayout.visibility = View.VISIBLE
            mBind.sleepQuality.droopyProgress.visibility = View.VISIBLE
            setTextWithPrefix((droopy.element.toFloat()/totle.toFloat()*100f).toInt(),"%",mBind.sleepQuality.droopyPercent)
            mBind.sleepQuality.droopyProgress.progress = (droopy.element.toFloat()/totle.toFloat()*100f).toInt()
        }
        else{
            mBind.sleepQuality.droopyLayout.visibility = View.GONE
            mBind.sleepQuality.droopyProgress.visibility = View.GONE
        }
        if (sleepy.element>0){
            mBind.sleepQuality.sleepyLayout.visibility = View.VISIBLE
            mBind.sleepQuality.sleepyProgress.visibility = View.VISIBLE
            setTextWithPrefix((sleepy.element.toFloat()/totle.toFloat()*100f).toInt(),"%",mBind.sleepQuality.sleepyPercent)
            mBind.sleepQuality.sleepyProgress.progress = (sleepy.element.toFloat()/totle.toFloat()*100f).toInt()
        }
        else{
            mBind.sleepQuality.sleepyLayout.visibility = View.GONE
            mBind.sleepQuality.sleepyProgress.visibility = View.GONE
        }
        if (sad.element>0){
            mBind.sleepQuality.sadLayout.visibility = View.VISIBLE
            mBind.sleepQuality.sadProgress.visibility = View.VISIBLE
            setTextWithPrefix((sad.element.toFloat()/totle.toFloat()*100f).toInt(),"%",mBind.sleepQuality.sadPercent)
            mBind.sleepQuality.sadProgress.progress = (sad.element.toFloat()/totle.toFloat()*100f).toInt()
        }
        else{
            mBind.sleepQuality.sadLayout.visibility = View.GONE
            mBind.sleepQuality.sadProgress.visibility = View.GONE
        }
        // awake is a Float because totle is one. For example, totle 30 with counts 7, 10, 5, 3 and
        // 2 leaves awake 3.0, which shows as 10%. If the counts reach or exceed totle, the awake
        // row is hidden.
        val awake =  totle - excellent.element - calm.element - droopy.element- sleepy.element - sad.element
        if (awake>0){
            mBind.sleepQuality.awakeLayout.visibility = View.VISIBLE
            mBind.sleepQuality.awakeProgress.visibility = View.VISIBLE
            setTextWithPrefix((awake.toFloat()/totle.toFloat()*100f).toInt(),"%",mBind.sleepQuality.awakePercent)
            mBind.sleepQuality.awakeProgress.progress = (awake.toFloat()/totle.toFloat()*100f).toInt()
        }
        else{
            mBind.sleepQuality.awakeLayout.visibility = View.GONE
            mBind.sleepQuality.awakeProgress.visibility = View.GONE
        }
        // Counts are written for all six rows whether or not the row is currently visible.
        setTextWithPrefix(excellent.element, physiologicalDaysLabel, mBind.sleepQuality.excellentCount)
        setTextWithPrefix(calm.element, physiologicalDaysLabel, mBind.sleepQuality.calmCount)
        setTextWithPrefix(droopy.element, physiologicalDaysLabel, mBind.sleepQuality.droopyCount)
        setTextWithPrefix(sleepy.element, physiologicalDaysLabel, mBind.sleepQuality.sleepyCount)
        setTextWithPrefix(sad.element, physiologicalDaysLabel, mBind.sleepQuality.sadCount)
        // Any fractional part of the remainder is dropped, so totle 30.5 with the counts above
        // shows 3.
        setTextWithPrefix(awake.toInt(), physiologicalDaysLabel, mBind.sleepQuality.awakeCount)
    }
    else{
        // The other five rows are hidden; only the awake row is shown here.
        mBind.sleepQuality.excellentLayout.visibility = View.GONE
        mBind.sleepQuality.excellentProgress.visibility = View.GONE
        mBind.sleepQuality.calmLayout.visibility = View.GONE
        mBind.sleepQuality.calmProgress.visibility = View.GONE
        mBind.sleepQuality.droopyLayout.visibility = View.GONE
        mBind.sleepQuality.droopyProgress.visibility = View.GONE
        mBind.sleepQuality.sleepyLayout.visibility = View.GONE
        mBind.sleepQuality.sleepyProgress.visibility = View.GONE
        mBind.sleepQuality.sadLayout.visibility = View.GONE
        mBind.sleepQuality.sadProgress.visibility = View.GONE
        // This sets the literal text directly instead of computing it, and progress 100 fills the
        // bar.
        mBind.sleepQuality.awakePercent.text = "100%"
        mBind.sleepQuality.awakeProgress.progress = 100
        // The count shows totle truncated toward zero, so a total of 0 shows 0.
        setTextWithPrefix(totle.toInt(), physiologicalDaysLabel, mBind.sleepQuality.awakeCount)
        // The awake row is made visible only after its text and progress are set.
        mBind.sleepQuality.awakeLayout.visibility = View.VISIBLE
        mBind.sleepQuality.awakeProgress.visibility = View.VISIBLE

    }
}
