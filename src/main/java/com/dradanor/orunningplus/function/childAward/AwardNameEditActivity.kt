/*
 * Lets the user pick a reward name from ten preset strings, reusing the task-name layout and
 * TaskNameAdapter. Tapping a row stores its position and pushes it into the adapter as the
 * selected row. Clicks on b and c go to AwardNameEditClickListener with indices 0 and 1. The
 * toolbar background follows the theme's navBackColor, with white as the fallback.
 */
package com.dradanor.orunningplus.function.childAward

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTaskNameEditBinding
import com.dradanor.orunningplus.function.childTask.TaskNameAdapter
import com.dradanor.orunningplus.utils.getText
import app.resources.StringResources

class AwardNameEditActivity : BaseActivity<ActivityTaskNameEditBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_task_name_edit
    }


    override fun initData() {

    }

    /**
     * Resolved through getText as the activity is constructed, before initView runs; list order is
     * row order.
     */
    val rewardNames = arrayListOf(
        StringResources.reward_name_bake_dessert.getText(), StringResources.reward_name_buy_new_toy.getText(), StringResources.reward_name_buy_new_clothes.getText(),
        StringResources.reward_name_day_at_amusement_park.getText(), StringResources.reward_name_go_swimming.getText(), StringResources.reward_name_play_outside.getText(),
        StringResources.reward_name_play_a_game.getText(), StringResources.reward_name_trip_to_zoo.getText(), StringResources.reward_name_family_vacation.getText(),
        StringResources.reward_name_eat_out.getText())

    /**
     * -1 means no row has been tapped yet; otherwise it indexes rewardNames.
     */
    var selectedPosition: Int = -1

    override fun initInfo() {
    }

    override fun initView() {
        if (themeColor?.navBackColor != null) {
            mBind.e.setBackgroundColor(if(themeColor?.navBackColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.navBackColor))
        }
        mBind.b.setOnClickListener(AwardNameEditClickListener(this, 0))
        mBind.c.setOnClickListener(AwardNameEditClickListener(this, 1))
        mBind.d.layoutManager= LinearLayoutManager(this)
        val adapter =TaskNameAdapter(LayoutIds.item_task_name, rewardNames)
        // The lambda's adapter parameter shadows the outer val and arrives typed as the base
        // adapter, so it is cast to reach selectedIndex; notifyDataSetChanged then rebinds every
        // row with the new value.
        adapter.setOnItemClickListener { adapter, view, position ->
            selectedPosition = position
            (adapter as TaskNameAdapter).selectedIndex = position
            adapter.notifyDataSetChanged()
        }
        // The adapter binds itself to the RecyclerView when it is assigned as that view's adapter.
        mBind.d.adapter=adapter
    }

    override fun onClick(v: View) {
    }

    companion object {
        const val requestCode = 0
    }
}
