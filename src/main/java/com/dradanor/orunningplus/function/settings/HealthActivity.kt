/*
 * Shows four reminder entries, each of which opens ReminderSetActivity with its index, 0 to 3, in
 * the "RemindType" extra. The second entry is hidden when AppRealmHolder's currentUserId is
 * "DEVICE_POINTER". initView then applies theme colors: the toolbar uses an inline white fallback,
 * while the title, tip and background go through ZenmefenUtils.parseColorOrDefault.
 */
package com.dradanor.orunningplus.function.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthBinding
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.resources.StringResources

class HealthActivity : BaseActivity<ActivityHealthBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_health
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringResources.healthy_remainder),true)

        // The entries map in order: first to 0, second to 1, third to 2 and fourth to 3.
        // ReminderSetActivity receives that number under "RemindType".
        mBind.firstReminder.setOnClickListener { openReminder(0) }
        mBind.secondReminder.setOnClickListener { openReminder(1) }
        mBind.thirdReminder.setOnClickListener { openReminder(2) }
        mBind.fourthReminder.setOnClickListener { openReminder(3) }

        // Only "DEVICE_POINTER" changes the layout. The other listed ids and any unmatched id
        // leave all four entries visible.
        when (AppRealmHolder.instance.currentUserId) {
            "DEVICE_OPLAYER" -> {
            }
            "DEVICE_POINTER" -> {
                    mBind.secondReminder.visibility = View.GONE
            }
            "DEVICE_ZH" -> {
            }
            "DEVICE_MELRITEC" -> {
            }
        }
        if (getThemeColor()?.globalTextColor != null) {
            if (AppCustomConfig.instance.getIsCustom() && getThemeColor()?.themeName == "white"){

            }else{
                mBind.includeToolbar.toolbarTitle.setTextColor(if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navTextColor))
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navBackColor))
            }
            // Title and tip colors go through parseColorOrDefault rather than the inline
            // empty-to-white check used for the toolbar.
            mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvTip.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            // A null list has a null size, which is not 2, so it falls into the single-color
            // branch. Unlike the export screen, that branch has no themeName check.
            if (getBackGroundColorLists()?.size==2){
                var colors = intArrayOf(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                var gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.container.background=gradient
            }else{
                // For a null or empty list, getOrNull(0) passes null to parseColorOrDefault.
                mBind.container.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // This tint is applied whether or not globalTextColor is set. It needs only a non-empty
        // navImageColor and a theme other than "white".
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white"){
            mBind.includeToolbar.ivBack.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor))
        }

    }

    override fun initData() {

    }

    /**
     * flag is sent as an Int extra. Each call starts a new ReminderSetActivity on top of this
     * screen.
     */
    fun openReminder(flag: Int) {
        val intent = Intent(this, ReminderSetActivity::class.java)
        intent.putExtra("RemindType",flag)
        startActivity(intent)
    }

    override fun onClick(v: View) {
    }
}
