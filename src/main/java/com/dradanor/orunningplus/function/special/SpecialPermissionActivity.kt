/*
 * Shows the special-permission screen and applies the same theme rules as the other themed
 * screens. themeColor and backGroundColorLists from the base class colour the toolbar, the
 * specialText view and the root background. Only initView does work; the other lifecycle hooks are
 * empty.
 */
package com.dradanor.orunningplus.function.special

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySpecialPermissionBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils

class SpecialPermissionActivity : BaseActivity<ActivitySpecialPermissionBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_special_permission

    override fun initInfo() {
    }

    override fun initView() {

        initToolbar(mBind.includeToolbar, getString(StringResources.settings_special_permission), true)
        themeColor?.let {

            // Theming runs only when a theme exists and defines globalTextColor; without one, the
            // layout's own colours stay in place.
            if (it.globalTextColor != null) {
                //设置全局
                val config = AppCustomConfig.lazyConfig
                val isWhiteStyle = DeviceManager.getInstance().isFlagSet()
                // The toolbar title and bar are recoloured unless the theme is "white" with the
                // device manager's flag set; blank nav colours fall back to the white resource.
                if (themeColor?.themeName != "white" || !isWhiteStyle) {
                    mBind.includeToolbar.toolbarTitle.setTextColor(if (themeColor?.navTextColor == "" || TextUtils.isEmpty(themeColor?.navTextColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navTextColor))
                    mBind.includeToolbar.layoutContainer.setBackgroundColor(if (themeColor?.navBackColor == "" || TextUtils.isEmpty(themeColor?.navBackColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navBackColor))
                }
                mBind.specialText.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

                // Two entries give a left-to-right gradient across rootLayout; otherwise the first
                // entry, or null for a null or empty list, is handed to parseColorOrDefault.
                if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))))
                    mBind.rootLayout.setBackground(drawable)
                } else mBind.rootLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        // A null theme also passes both checks, since null is neither "" nor "white", so the back
        // icon then takes the white resource.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(if (themeColor?.navImageColor == "" || TextUtils.isEmpty(themeColor?.navImageColor)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.navImageColor))
            }
        }

    }

    override fun onClick(v: View) {

    }

    override fun initData() {
    }
}
