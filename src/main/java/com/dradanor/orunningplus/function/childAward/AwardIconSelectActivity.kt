/*
 * Shows the reward icon choices in a three-column grid and opens AwardNameEditActivity with the
 * tapped icon's drawable id. The toolbar colors come from the theme, with white as the fallback.
 */
package com.dradanor.orunningplus.function.childAward

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAwardIconSelectBinding

class AwardIconSelectActivity : BaseActivity<ActivityAwardIconSelectBinding>() {

    /**
     * Fifteen drawable ids; grid position equals list index, so the click handler reads the chosen
     * id straight from this list.
     */
    private val iconResIds = arrayListOf(
        DrawableRes.reward_allowance, DrawableRes.reward_art, DrawableRes.reward_ball, DrawableRes.reward_games, DrawableRes.reward_cycling, DrawableRes.reward_music,
        DrawableRes.reward_outdoor, DrawableRes.reward_outing, DrawableRes.reward_puzzle, DrawableRes.reward_school_supplies, DrawableRes.reward_tv, DrawableRes.reward_zoo,
        DrawableRes.reward_icecream, DrawableRes.reward_shopping, DrawableRes.reward_hamburger)


    override fun getLayoutId(): Int {
        return LayoutIds.activity_award_icon_select
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        mBind.c.layoutManager = GridLayoutManager( this, 3 )
        val adapter = AwardIconAdapter(LayoutIds.item_award_icon, iconResIds)
        // Sends the chosen drawable id as an Int extra under "awardIcon", using
        // AwardNameEditActivity's requestCode of 0.
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivityForResult(Intent(this, AwardNameEditActivity::class.java).putExtra("awardIcon",iconResIds[position]), AwardNameEditActivity.requestCode)
        }
        mBind.c.adapter = adapter
        
        //根据主题色设置toolbar颜色
        if (themeColor?.navBackColor != null) {
            mBind.b.d.setBackgroundColor(if(themeColor?.navBackColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.navBackColor))
            mBind.b.f.setTextColor(if(themeColor?.globalTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.globalTextColor))
        }
        mBind.b.b.setOnClickListener {
            finish()
        }
    }

    override fun onClick(v: View) {
    }
    companion object {
        const val requestCode = 0
    }
}
