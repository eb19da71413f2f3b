/*
 * Lets the user pick weekdays for a task and returns them as a string of '0' and '1' flags. The
 * incoming "weekStr" extra presets the seven TaskWeekModel entries, and taps toggle them through
 * TaskWeekAdapter. The b view's handler encodes the list in order, Sunday first, and returns it as
 * result 1001 with a "week" extra, which TaskSettingActivity reads for request 1002.
 */
package com.dradanor.orunningplus.function.childTask

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTaskWeekBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.logDebugObject
import app.resources.StringResources

class TaskWeekSelectActivity : BaseActivity<ActivityTaskWeekBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This builder is cleared on each confirm tap, so it always holds exactly seven characters.
     */
    @JvmField val weekBuilder : StringBuilder = StringBuilder()

    /**
     * List order defines the character positions in the week string: index 0 is Sunday and index 6
     * is Saturday.
     */
    @JvmField val weekDays = arrayListOf(
        TaskWeekModel(MapTrackUtils.getString2(StringResources.longsunday)),
        TaskWeekModel(MapTrackUtils.getString2(StringResources.longmonday)),
        TaskWeekModel(MapTrackUtils.getString2(StringResources.longtuesday)),
        TaskWeekModel(MapTrackUtils.getString2(StringResources.longwednesday)),
        TaskWeekModel(MapTrackUtils.getString2(StringResources.longthursday)),
        TaskWeekModel(MapTrackUtils.getString2(StringResources.longfriday)),
        TaskWeekModel(MapTrackUtils.getString2(StringResources.longsaturday)),

    )

    override fun getLayoutId(): Int {
        return LayoutIds.activity_task_week
    }

    override fun initView() {

        getThemeColor()?.let {
            it.navBackColor?.let {
                val resValue = getThemeColor()?.navBackColor
                mBind.d.setBackgroundColor(
                    if (resValue == "" || TextUtils.isEmpty(
                            resValue
                        )
                    ) Color.WHITE else Color.parseColor(
                        resValue
                    )
                )

            }

        }

        val weekStr = intent.getStringExtra("weekStr")
        "传递的字符串：${weekStr}".logDebugObject()
        // Each character sets one day, in order, and only '1' selects, so "0111110" selects Monday
        // to Friday. A null or empty extra leaves every day unselected.
        if (weekStr != null && weekStr.isNotEmpty()) {
            var index = DEFAULT_INDEX
            for (element in weekStr) {
                weekDays[index].selected = element.toString() == "1"
                index++
            }
        }

        weekDays.toString().logDebugObject()

        mBind.e.layoutManager = LinearLayoutManager(this@TaskWeekSelectActivity)

        val adapterNew = TaskWeekAdapter(LayoutIds.item_task_name, weekDays)

        adapterNew.setOnItemClickListener { adapter, view, position ->
            val dataBean = weekDays[position]

            // The toggle lives only in weekDays until the confirm handler encodes it, and only the
            // tapped row is redrawn.
            dataBean.selected = !dataBean.selected

            adapter.notifyItemChanged(position)

        }


        mBind.e.adapter = adapterNew


        mBind.b.setOnClickListener {

            // Resetting before encoding makes the result string reflect only this pass over
            // weekDays.
            weekBuilder.setLength(0)
            for (week in weekDays) {
                val b = when(week.selected){
                    true ->  "1"
                    false ->  "0"
                }
                weekBuilder.append(b)
            }


            setResult(1001,Intent().apply {
                this.putExtra("week",weekBuilder.toString())
            })

            finish()
        }

        // Closes without setting a result, so TaskSettingActivity's 1001 check fails and
        // weekDateFlag stays as it was.
        mBind.c.setOnClickListener {
            finish()
        }
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
