/*
 * Shows the Bluetooth call settings screen with two switches. initView applies theme colors and
 * wires both switches so that each toggle sends its new state to the watch. initData registers
 * this activity for events and sends two device commands. onGetEvent then sets the switches from
 * stored preferences when a "device_bt_cof" or "device_ring_cof" message arrives. The subscription
 * lasts from initData until onDestroy, so replies can update the switches only in that window.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsBtCallBinding
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

/**
 * Description: BluetoothCallActivity
 */
class BluetoothCallActivity : BaseActivity<ActivitySettingsBtCallBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_settings_bt_call

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Parameter data request in the view.
     */
    override fun initInfo() {

    }

    /**
     * Initialize view.
     */
    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            AppContextHolder.getContext().resources.getString(StringResources.setting_bluetooth_call),
            true
        )
        val themColorModel = getThemeColor()
        // Toolbar and label colors follow the theme only when a global text color exists. A white
        // theme on a supported platform leaves the toolbar as laid out, and null or empty nav
        // colors fall back to white.
        if (themColorModel?.globalTextColor != null) {
            if (AppCustomConfig.lazyConfig.isPlatformSupported() && themColorModel.themeName == "white") {
            } else {
                val backName: String? = getThemeColor()?.navBackColor
                mBind.includeToolbar.layoutContainer.setBackgroundColor(
                    if (backName != "" && !TextUtils.isEmpty(backName)) Color.parseColor(backName) else Color.WHITE
                )
                val textName: String? = getThemeColor()?.navTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(
                    if (textName != "" && !TextUtils.isEmpty(textName)) Color.parseColor(textName) else Color.WHITE
                )
            }
            mBind.btCallText.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            mBind.ringText.setTextColor(
                ZenmefenUtils.parseColorOrDefault(
                    getThemeColor()?.globalTextColor
                )
            )
            // Two background colors give a left-to-right gradient. Otherwise a non-empty theme
            // name sets a flat color from the first entry, which is null when the list is absent
            // or empty.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val drawable = android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(0)
                        ),
                        ZenmefenUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(1)
                        )
                    )
                )
                mBind.contentLayout.background = drawable
            } else {
                if (getThemeColor()?.themeName != "") {
                    mBind.contentLayout.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                    )
                }
            }
        }
        // With no theme at all, both checks compare null and pass, so the back arrow is tinted
        // white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val colorName: String? = getThemeColor()?.navImageColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (colorName != "" && !TextUtils.isEmpty(colorName)) Color.parseColor(colorName) else Color.WHITE
            )
        }
        // Each toggle hands isChecked directly to the device manager, and nothing is stored
        // locally here; the ring switch below works the same way.
        mBind.btCallSwitch.setOnCheckedChangeListener { rootView, isChecked ->
            FundoBluetoothManager.lazyConfigC.value.setFlightMode(isChecked)
        }
        mBind.ringSwitch.setOnCheckedChangeListener { rootView, isChecked ->
            FundoBluetoothManager.lazyConfigC.value.setRingOnContatct(isChecked)
        }
    }

    /**
     * Response event.
     */
    override fun onClick(v: View) {}

    /**
     * Initialization data.
     */
    override fun initData() {
        // Registration comes before the two sends, so that replies posted as events can reach
        // onGetEvent.
        registerEventBus(this)
        FundoBluetoothManager.getInstance().sendData(
            DeviceManager.commandFactory().createCommand(2.toByte(), (-84).toByte())
        )
        FundoBluetoothManager.getInstance().sendData(
            DeviceManager.commandFactory().createCommand(2.toByte(), (-88).toByte())
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregistration pairs with the registration in initData.
        unregisterEventBus(this)
    }

    /**
     * Receive the event of onEvent.
     *
     * @param mMessageEvent Event entity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(mMessageEvent: MessageEvent) {
        val st = mMessageEvent.messageType
        if (st == "device_bt_cof") {
            // The Bluetooth call switch takes device_bt_state, which must be stored before this
            // event is posted.
            mBind.btCallSwitch.setChecked(
                PrefsStore.getBoolean("device_bt_state", false)
            )
        } else if (st == "device_ring_cof") {
            val btState: Boolean =
                PrefsStore.getBoolean("device_bt_state", false)
            // The ring switch changes only when device_bt_state is true and the stored name is
            // non-empty. The default "xx" counts as non-empty, so a missing name still passes. The
            // switch is set only when its position differs from device_ring_state.
            if (btState) {
                val name: String =
                    PrefsStore.getString("contact_call_bt_name", "xx")
                if (name.length > 0) {
                    if (mBind.ringSwitch.isChecked() != PrefsStore.getBoolean(
                            "device_ring_state",
                            false
                        )
                    ) {
                        mBind.ringSwitch.setChecked(
                            PrefsStore.getBoolean("device_ring_state", false)
                        )
                    }
                }
            }
        }
    }
}
