/*
 * Lets the user pick off, weak or strong vibration for a connected device and shows the choice
 * with three check markers. initData registers on the event bus and sends a query for the current
 * mode. When a "device_vibration_cof" message arrives, the mode is read from preferences and
 * applied through setVibrationMode, which sends a set command and then redraws the checks. Row
 * clicks call the same method with MODE_OFF, MODE_WEAK or MODE_STRONG, initView tints the screen
 * from the theme, and onDestroy unregisters from the bus.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsVibrationBinding
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.event.MessageEvent
import app.resources.StringResources

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VibrationActivity : BaseActivity<ActivitySettingsVibrationBinding>() {
    /**
     * Each mode value is also the single payload byte sent to the device. MODE_OFF (0) lives in
     * the companion object, while these two are instance fields.
     */
    val MODE_WEAK = 1
    val MODE_STRONG = 2
    /**
     * Sends first and updates the checks right after, without waiting for a reply. A mode other
     * than 0, 1 or 2 is still sent but leaves all three markers unchanged.
     */
    fun setVibrationMode(mode: Int) {
        // Send the selected vibration mode to the device
        FundoBluetoothManager.getInstance()
            .sendBytes(
                DeviceManager.getCommandBuilder().buildCommand(
                    2.toByte(),
                    (-14).toByte(),
                    byteArrayOf(
                        mode.toByte()
                    )
                )
            )
        // Exactly one row gets unit_select and the other two get check_unselect.
        if (mode == 0) {
            mBind.checkOff.setBackgroundResource(DrawableRes.unit_select)
            mBind.checkWeak.setBackgroundResource(DrawableRes.check_unselect)
            mBind.checkStrong.setBackgroundResource(DrawableRes.check_unselect)
        } else if (mode == MODE_WEAK) {
            mBind.checkOff.setBackgroundResource(DrawableRes.check_unselect)
            mBind.checkWeak.setBackgroundResource(DrawableRes.unit_select)
            mBind.checkStrong.setBackgroundResource(DrawableRes.check_unselect)
        } else if (mode == MODE_STRONG) {
            mBind.checkOff.setBackgroundResource(DrawableRes.check_unselect)
            mBind.checkWeak.setBackgroundResource(DrawableRes.check_unselect)
            mBind.checkStrong.setBackgroundResource(DrawableRes.unit_select)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_vibration
    }

    override fun initData() {
        // Registers here so the reply to the query sent next can arrive; onDestroy unregisters.
        registerEventBus(this)
        // Ask the device for its current vibration mode
        FundoBluetoothManager.getInstance()
            .sendBytes(
                DeviceManager.getCommandBuilder().buildQuery(
                    2.toByte(),
                    (-12).toByte()
                )
            )
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringResources.vibration),
            true
        )
        val themeColor = getThemeColor()
        // All theme tinting below is skipped when there is no theme or it has no globalTextColor.
        if (themeColor?.globalTextColor != null) {
            val supportTheme = AppCustomConfig.getInstance()
                .supportTheme()
            // Toolbar colours are applied unless the theme is "white" while theme support is on.
            if (getThemeColor()?.themeName != "white" || !supportTheme) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer
                    .setBackgroundColor(
                        if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)
                        ) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white)
                    )
                val navTextColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)
                    ) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.textOff.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.textWeak.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.textStrong.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            val backGroundColorList = getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient from entry 0 to entry 1. Any other
            // count uses only the first entry, or null when there is none.
            if (backGroundColorList != null && backGroundColorList.size == 2) {
                val paramsC =
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(
                                0
                            )
                        ),
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(
                                1
                            )
                        )
                    )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, paramsC)
                mBind.colorBar.background = gradientDrawable
            } else if (getThemeColor()?.themeName != "") {
                mBind.colorBar.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            }
        }
        // A null navImageColor also passes the first test (null != "") and then falls back to
        // white. For example, navImageColor null with theme "dark" tints the back arrow white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (navImageColor != "" && !TextUtils.isEmpty(
                        navImageColor
                    )
                ) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white)
            )
        }
        mBind.rowOff.setOnClickListener {
            setVibrationMode(MODE_OFF)
        }
        mBind.rowWeak.setOnClickListener {
            setVibrationMode(MODE_WEAK)
        }
        mBind.rowStrong.setOnClickListener {
            setVibrationMode(MODE_STRONG)
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Runs on the main thread because setVibrationMode changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "device_vibration_cof" -> {
                // The mode is read from the "device_vibration_mode" preference, not from the
                // event, and defaults to 0 (off). Going through setVibrationMode also sends that
                // mode to the device again, not only the check redraw.
                val value =
                    PrefsStore.getInt("device_vibration_mode", 0)
                setVibrationMode(value)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Kept in the companion object; the off row's click handler passes it as mode 0.
         */
        const val MODE_OFF = 0
    }
}
