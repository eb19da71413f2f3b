/*
 * Shows the wake-up gesture settings screen: a wrist switch backed by the "IS_WRIST" preference,
 * and a preview area painted from the current theme. initView first restores the switch and
 * attaches a listener that writes each toggle back. It then applies themeColor and
 * backGroundColorLists to the toolbar, the preview text and the preview background. The other
 * hooks are empty.
 */
package com.dradanor.orunningplus.function.advanced

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGestureBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import app.resources.StringResources

class GestureActivity : BaseActivity<ActivityGestureBinding>() {
    companion object {
        val defaultValue:Int = 0
    }

    /**
     * Only the switch listener changes this, so it stays false until the user toggles, even when
     * the stored value is true.
     */
    var isWristChecked = false

    override fun getLayoutId(): Int {
        return LayoutIds.activity_gesture
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.toolbar, getString(StringResources.settings_wake_up), true)
        // The restore happens before the listener is attached, so it does not trigger a write
        // back; a missing key gives false.
        mBind.wristSwitch.isChecked = PreferenceUtils2.getBoolean("IS_WRIST", false)
        // Toggling updates isWristChecked and stores the new value under "IS_WRIST".
        mBind.wristSwitch.setOnCheckedChangeListener { _, isChecked ->
            isWristChecked = isChecked
            PreferenceUtils2.putValue(isChecked, "IS_WRIST")
        }

        // All colouring in this block is skipped when the theme has no global text color.
        if (themeColor?.globalTextColor != null) {
            val isDarkTheme = DeviceManager.getInstance().isDarkMode
            // Toolbar colours are applied unless the theme is "white" and dark mode is on; for
            // example, the white theme in light mode still gets them.
            if (themeColor?.themeName != "white" || !isDarkTheme) {
                val navBackColor = themeColor?.navBackColor
                // A null or empty navBackColor gives white; any other value goes to
                // Color.parseColor, which throws on an unparsable string.
                mBind.toolbar.mainLay.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(
                        navBackColor
                    )) Color.parseColor(navBackColor) else Color.WHITE)
                val navTextColor = themeColor?.navTextColor
                mBind.toolbar.toolbarTitle
                    .setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(
                            navTextColor
                        )) Color.parseColor(navTextColor) else Color.WHITE)
            }

            mBind.previewText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            // Exactly two entries give a left-to-right gradient; any other count uses the first
            // entry as a flat colour, and an empty list passes null to parseColorOrDefault.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                var gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.previewBackground.setBackground(gd)
            } else {
                mBind.previewBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault((backGroundColorLists?.getOrNull(0))))
            }

        }

        // This check sits outside the block above; a null themeColor makes both comparisons true,
        // so the back icon is tinted white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            val navImageColor = themeColor?.navImageColor
            mBind.toolbar.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(
                    navImageColor
                )) Color.parseColor(navImageColor) else Color.WHITE)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {

    }
}
