/*
 * Screen for picking one of three reminder options. initView titles the toolbar and applies the
 * current theme's colours to the toolbar, the three labels, the content background and the back
 * icon. It then gives each option a DaySelectResultListener carrying one shared Intent for
 * BreastDetectionActivity and the index 0, 1 or 2. initData, initInfo and onClick are empty, so
 * all behaviour of this screen sits in initView and those listeners.
 */
package com.dradanor.orunningplus.function.breast

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.resources.StringResources
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityReminderDaySelectBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils

class ReminderDaySelectActivity: BaseActivity<ActivityReminderDaySelectBinding>() {
    @JvmField
    val requestCode = 200
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun getLayoutId() = LayoutIds.activity_reminder_day_select

    override fun initView() {
        // mBind is cast to this screen's binding type on every access, here and below.
        val toolBar = (mBind as ActivityReminderDaySelectBinding).includeToolbar
        initToolbar(toolBar, OSportApplication.getContext().resources.getString(StringResources.reminders_remind), true)

        // All theming below runs only when the theme exists and has a non-null globalTextColor.
        themeColor?.globalTextColor?.let {
            val deviceManager = AppCustomConfig.getInstance()
            val blueToothConnect = DeviceManager.getInstance().isEnabled
            // Skipped only when the theme is named "white" and DeviceManager reports isEnabled.
            // Any other theme, or the white theme while not enabled, gets toolbar and label
            // colours through ZenmefenUtils.parseColorOrDefault.
            if (themeColor?.themeName != "white" || !blueToothConnect) {
                (mBind as ActivityReminderDaySelectBinding).includeToolbar.layoutContainer.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
                (mBind as ActivityReminderDaySelectBinding).includeToolbar.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                (mBind as ActivityReminderDaySelectBinding).textFirst.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                (mBind as ActivityReminderDaySelectBinding).textSecond.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
                (mBind as ActivityReminderDaySelectBinding).textThird.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            }

            // Exactly two entries give a left-to-right gradient. Any other size, including three
            // entries, uses only the first entry. A null or empty list, or an empty first entry,
            // gives white.
            if (backGroundColorLists?.size == 2) {
                // 如果有两个颜色值，创建渐变效果
                val colorArray = IntArray(2)
                // An empty entry falls back to white.
                colorArray[0] = backGroundColorLists?.get(0).let { color -> if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE }
                colorArray[1] = backGroundColorLists?.get(1).let { color -> if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE }
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray)
                (mBind as ActivityReminderDaySelectBinding).contentLayout.background = gradientDrawable
            } else {
                // 如果只有一个颜色值，设置纯色背景
                (mBind as ActivityReminderDaySelectBinding).contentLayout.setBackgroundColor(backGroundColorLists?.getOrNull(0).let { color -> if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE })
            }

            // The back arrow is tinted only when navImageColor is not the empty string and the
            // theme is not "white". A null navImageColor passes this check and tints the arrow
            // white.
            if (themeColor?.navImageColor != "") {
                if (themeColor?.themeName != "white") {
                    (mBind as ActivityReminderDaySelectBinding).includeToolbar.ivBack.setColorFilter(themeColor?.navImageColor.let { color -> if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE })
                }
            }
        }

        // One Intent instance is handed to all three listeners, and each listener gets its own
        // index.
        val intent = Intent(this, BreastDetectionActivity::class.java)

        (mBind as ActivityReminderDaySelectBinding).optionFirst.setOnClickListener(DaySelectResultListener(intent, this, 0))
        (mBind as ActivityReminderDaySelectBinding).optionSecond.setOnClickListener(DaySelectResultListener(intent, this, 1))
        (mBind as ActivityReminderDaySelectBinding).optionThird.setOnClickListener(DaySelectResultListener(intent, this, 2))
    }

    override fun initData() {}

    override fun initInfo() {}

    override fun onClick(v: View) {}
}
