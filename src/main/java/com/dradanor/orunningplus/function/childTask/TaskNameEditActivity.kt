/*
 * Offers a fixed list of preset task names, lets the user pick one and hands the choice back to
 * the activity that started it. initView does all the wiring. The list adapter and this activity
 * both track the tapped position, and the theme's navBackColor tints the e view. The b view
 * cancels with result 0, and the c view confirms with result 1008 and a "task_name" extra, which
 * TaskSettingActivity reads for its request 1009.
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
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTaskNameEditBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import app.resources.StringResources

class TaskNameEditActivity : BaseActivity<ActivityTaskNameEditBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField var taskName = ""
    /**
     * -1 means nothing has been tapped yet, and the confirm handler ignores taps while it stays
     * -1.
     */
    private var selectedIndex = -1

    /**
     * Positions in this list are the indices stored in selectedIndex, so reordering it changes
     * which name a given tap returns; the strings are resolved once, when the activity instance is
     * built.
     */
    private val taskNames = arrayListOf(
        MapTrackUtils.getString2(StringResources.task_name_brush_teeth_am),
        MapTrackUtils.getString2(StringResources.task_name_clean_table),
        MapTrackUtils.getString2(StringResources.task_name_comb_hair),
        MapTrackUtils.getString2(StringResources.task_name_do_homework),
        MapTrackUtils.getString2(StringResources.task_name_make_bed),
        MapTrackUtils.getString2(StringResources.task_name_put_toys_away),
        MapTrackUtils.getString2(StringResources.task_name_take_out_trash),
        MapTrackUtils.getString2(StringResources.task_name_clean_kitchen),
        MapTrackUtils.getString2(StringResources.task_name_practice_music),
        MapTrackUtils.getString2(StringResources.task_name_help_cook)
    )


    override fun getLayoutId(): Int {


        return LayoutIds.activity_task_name_edit
    }

    override fun initView() {
        mBind.d.layoutManager = LinearLayoutManager(this@TaskNameEditActivity)

        val adapterNew =
            TaskNameAdapter(LayoutIds.item_task_name, taskNames)

        // Records the tapped position here and in the adapter; the full redraw lets the adapter
        // reflect the new selection.
        adapterNew.setOnItemClickListener { adapter, view, position ->
            selectedIndex = position
            adapterNew.selectedIndex = position
            adapter.notifyDataSetChanged()

        }
        mBind.d.adapter = adapterNew

        // The tint is applied only when a theme and its navBackColor both exist. An empty
        // navBackColor gives white, and any other value must be a string Color.parseColor accepts,
        // such as "#FF8800", or parseColor throws.
        getThemeColor()?.let {
            it.navBackColor?.let {
                val resValue = getThemeColor()?.navBackColor
                mBind.e.setBackgroundColor(
                    if (resValue == "" || TextUtils.isEmpty(
                            resValue
                        )
                    ) Color.WHITE else Color.parseColor(
                        resValue
                    )
                )

            }

        }


        mBind.b.setOnClickListener {
            // Cancel finishes with result 0 and no data, which does not match
            // TaskSettingActivity's 1008 check.
            setResult(DEFAULT_INDEX)
            finish()
        }

        mBind.c.setOnClickListener {
            val intent = Intent()
            // With nothing selected the tap does nothing and the screen stays open.
            if (selectedIndex != -1) {
               var taskName =  taskNames[selectedIndex]
                // A name equal to the task_name_others string is returned as an empty string, and
                // TaskSettingActivity then stores that empty string as the task name.
                if (taskName == MapTrackUtils.getString2(com.dradanor.orunningplus.R.string.task_name_others)){
                    taskName =""
                }
                intent.putExtra("task_name", taskName)
                setResult(1008, intent)
                finish()
            }
        }
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
