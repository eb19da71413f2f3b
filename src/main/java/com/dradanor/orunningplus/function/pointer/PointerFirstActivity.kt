/*
 * Shows the first pointer setup screen. It saves the current device's BLE name, styles views from
 * the theme when one is set, and gives each of two views a PointerFirstClickListener with index 0
 * or 1. The theme handling follows the same rules as PointerActivity and adds a tint for the
 * navigation image. Releasing the back key always leads to MainActivity.
 */
package com.dradanor.orunningplus.function.pointer

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityFirstPointerBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.pointer.ui.PointerFirstClickListener
import app.resources.StringResources

class PointerFirstActivity : BaseActivity<ActivityFirstPointerBinding>() {
    companion object {
        const val DEFAULT_POINTER_TYPE = 0
    }


    /**
     * Runs when the activity object is built, before onCreate and any of the init callbacks.
     */
    init {
        // Make sure the shared watch protocol manager exists
        WatchProtocolManager.instance
    }
    override fun initInfo() {
    }

    override fun getLayoutId(): Int = LayoutIds.activity_first_pointer



    override fun initData() {
    }

    override fun initView() {
        // Saves the current device's BLE name under "pointer_hand_watch_dever" on every initView.
        PrefsStore.putValue(UserDeviceRepository.instance.currentDevice().bleName, "pointer_hand_watch_dever")
        // Styling happens only when the theme defines a global text colour; navigation and text
        // colours are skipped only when a custom theme is named "white".
        if (getThemeColor()?.globalTextColor != null) {
            if (!AppCustomConfig.getInstance().isCustomThemeColor() || getThemeColor()?.themeName != "white") {
                mBind.f.setBackgroundColor( ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.g.setTextColor( ZenmefenUtils.parseColorOrDefault(getThemeColor()?.navTextColor))

                mBind.i.setTextColor( ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.h.setTextColor( ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.e.setTextColor( ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                mBind.b.setTextColor( ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }

            // Exactly two entries give a left-to-right gradient, and an empty or null entry
            // becomes white. Otherwise a non-empty (or null) theme name gets a solid colour from
            // the first entry, or white when the list is empty.
            if (getBackGroundColorLists()?.size == 2) {
                val firstColor = getBackGroundColorLists()?.get(0)
                val color1 =
                    if (firstColor != "" && !TextUtils.isEmpty(firstColor)) {
                        Color.parseColor(firstColor)
                    } else {
                        Color.WHITE
                    }
                val secondColor = getBackGroundColorLists()?.get(1)
                var color2 =
                    if (secondColor != "" && !TextUtils.isEmpty(secondColor)) {
                        Color.parseColor(secondColor)
                    } else {
                        Color.WHITE
                    }
                val colors = intArrayOf(color1, color2)

                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.d.background = gd
            } else {
                if (getThemeColor()?.themeName != "") {
                    val firstColor = getBackGroundColorLists()?.getOrNull(0)
                    mBind.d.setBackgroundColor(
                        if (firstColor != "" && !TextUtils.isEmpty(firstColor)) {
                            Color.parseColor(firstColor)
                        } else {
                            Color.WHITE
                        }
                    )
                }
            }
        }

        // Tints c unless the theme is named "white" or navImageColor is exactly empty; a null
        // colour passes this check and falls back to white in the inner test.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.c.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) {
                    Color.parseColor(navImageColor)
                } else {
                    Color.WHITE
                }
            )
        }
        mBind.g.text =
            OSportApplication.getContext().resources.getString(StringResources.setting_watch_hand)

        // b gets index 0 and e gets index 1; the activity is passed in with each.
        mBind.b.setOnClickListener(
            PointerFirstClickListener(
                this@PointerFirstActivity, 0
            )
        )

        mBind.e.setOnClickListener(
            PointerFirstClickListener(
                this@PointerFirstActivity, 1
            )
        )
    }


    override fun onClick(v: View) {}


    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Releasing the back key always closes this screen and opens MainActivity, whatever the
        // device or theme, and then super.onKeyUp runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            startTo(MainActivity::class.java)
        }
        return super.onKeyUp(keyCode, event)
    }
}
