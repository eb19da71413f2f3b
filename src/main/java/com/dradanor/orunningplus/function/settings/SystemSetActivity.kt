/*
 * Builds the advanced settings screen. initView reads stored preferences to set the switches and
 * the unit label, and gives each row a SystemSetClickListener or SystemSetSwitchListener tagged
 * with an integer code. It then shows or hides rows by app package, Bluetooth state, stored device
 * capability flags and the bound device's type, and last applies theme colours. The capability
 * flags are read from PreferenceUtils2 but never written in this class. onEvent re-reads
 * device_support_agps when an "agps_device_support" message arrives, so rowD can change while the
 * screen is open, and openReminderSet starts ReminderSetActivity only while the BLE manager
 * reports a connection.
 */
package com.dradanor.orunningplus.function.settings

import com.dradanor.orunningplus.manager.HealthRecordDao
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySystemSetBinding
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import app.support.AppUtils
import app.callback2.DispatchCallback
import app.resources.StringResources
import app.event.MessageEvent
import v7.ActivityStyleHolder
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * Every view access casts mBind to ActivitySystemSetBinding, and all of the screen's setup happens
 * in initView; initData, initInfo and onClick have empty bodies.
 */
class SystemSetActivity : BaseActivity<ActivitySystemSetBinding>() {


    companion object {
        /**
         * This is the value stored under "CURR_UNIT" for metric units. Any other stored value is
         * treated as imperial, and initView rewrites it as 1.
         */
        const val METRIC_UNIT = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_system_set

    override fun initData() {

    }


    /**
     * Order matters here because later visibility steps override earlier ones. For example, rowP
     * is shown when today has temperature records and then hidden again for DEVICE_MELRITEC. rowJ
     * is shown by device_support_hr and then hidden for DEVICE_MELRITEC, DEVICE_2502 and
     * DEVICE_2503.
     */
    override fun initView() {
        initToolbar((mBind as ActivitySystemSetBinding).toolbar, getString(StringResources.settings_advanced), true)
        (mBind as ActivitySystemSetBinding).toggleW.isChecked = PreferenceUtils2.getInt("CURR_UNIT", METRIC_UNIT) == METRIC_UNIT
        // CURR_UNIT defaults to metric, so on a first visit toggleW is checked, the metric label
        // is shown and 0 is written, which makes the key exist afterwards. A stored 1, or any
        // other non-zero value such as 2, gives the imperial label and stores 1.
        if (PreferenceUtils2.getInt("CURR_UNIT", METRIC_UNIT) == METRIC_UNIT) {
            PreferenceUtils2.putValue(METRIC_UNIT, "CURR_UNIT")
            (mBind as ActivitySystemSetBinding).textM.setText(StringResources.display_metr)

        } else {
            PreferenceUtils2.putValue(1, "CURR_UNIT")
            (mBind as ActivitySystemSetBinding).textM.setText(StringResources.display_imperial)

        }
        // Some app flavours hide the row T entry
        val appPackage = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.utils)
        // The package string comes from AppUtils.localizedString rather than the Activity's
        // packageName. rowT still receives its click listener below, but a GONE row cannot be
        // tapped.
        if (appPackage == "com.dradanor.silvercrestwatch"
            || appPackage == "com.dradanor.gojiactive"){
            (mBind as ActivitySystemSetBinding).rowT.visibility = View.GONE
        }
        (mBind as ActivitySystemSetBinding).rowM.setOnClickListener(SystemSetClickListener(this,0))
        (mBind as ActivitySystemSetBinding).rowF.setOnClickListener(SystemSetClickListener(this,9))
        (mBind as ActivitySystemSetBinding).rowG.setOnClickListener(SystemSetClickListener(this,10))
        (mBind as ActivitySystemSetBinding).rowR.setOnClickListener(SystemSetClickListener(this,11))
        (mBind as ActivitySystemSetBinding).toggleW.setOnCheckedChangeListener(SystemSetSwitchListener(this,0))
        // rowS is shown only when the world_clock flag is set and the package matches; this check
        // uses the Activity's packageName, and otherwise the layout visibility stays. The click
        // codes given to SystemSetClickListener in this method run from 0 to 14, each used once,
        // so a new row needs a code not yet taken.
        if (PreferenceUtils2.getBoolean("world_clock",false)&&
            (packageName == "com.dradanor.gojiactive" || packageName == "com.dradanor.silvercrestwatch")){
            (mBind as ActivitySystemSetBinding).rowS.visibility = View.VISIBLE
        }
        (mBind as ActivitySystemSetBinding).rowS.setOnClickListener(SystemSetClickListener(this,12))
        (mBind as ActivitySystemSetBinding).toggleU.isChecked = PreferenceUtils2.getBoolean("IS_12HOURFORMAT", false)
        (mBind as ActivitySystemSetBinding).toggleU.setOnCheckedChangeListener(SystemSetSwitchListener(this,1))
        (mBind as ActivitySystemSetBinding).toggleV.isChecked = !PreferenceUtils2.getBoolean("is_open_in_app_message", false)
        (mBind as ActivitySystemSetBinding).toggleV.setOnCheckedChangeListener(DispatchCallback(29))
        (mBind as ActivitySystemSetBinding).rowI.setOnClickListener(SystemSetClickListener(this,13))
        (mBind as ActivitySystemSetBinding).rowJ.setOnClickListener(SystemSetClickListener(this,14))
        (mBind as ActivitySystemSetBinding).rowP.setOnClickListener(SystemSetClickListener(this,1))
        (mBind as ActivitySystemSetBinding).rowQ.setOnClickListener(SystemSetClickListener(this,2))
        (mBind as ActivitySystemSetBinding).rowT.setOnClickListener(SystemSetClickListener(this,3))
        (mBind as ActivitySystemSetBinding).rowN.setOnClickListener(SystemSetClickListener(this,4))
        (mBind as ActivitySystemSetBinding).rowE.setOnClickListener(SystemSetClickListener(this,5))
        // When the sos_contact flag is unset, textZ keeps its layout text. Just above this,
        // toggleV shows the inverse of is_open_in_app_message, so a missing key leaves it checked.
        if (PreferenceUtils2.getBoolean("sos_contact",false)){
            (mBind as ActivitySystemSetBinding).textZ.setText(OSportApplication.getContext().resources.getString(StringResources.sync_sos_contact))
        }
        (mBind as ActivitySystemSetBinding).rowH.setOnClickListener(SystemSetClickListener(this,6))
        (mBind as ActivitySystemSetBinding).rowD.setOnClickListener(SystemSetClickListener(this,7))
        (mBind as ActivitySystemSetBinding).rowC.setOnClickListener(SystemSetClickListener(this,8))
        var deviceRepostory = UserDeviceRepository.instanceLazy
        var device = MainEventHandler.deviceRepository().getDeviceInfo()
        device.bleAddress
        // rowP is shown when any temperature record exists for the current date; DEVICE_MELRITEC
        // hides it again below.
        if (!HealthRecordDao.queryTempRecordsForDate(Date()).isEmpty()){
            (mBind as ActivitySystemSetBinding).rowP.setVisibility(View.VISIBLE)
        }
        // This only ever makes rowJ visible; the device-type switch below can hide it again.
        if (PreferenceUtils2.getBoolean("device_support_hr",false)){
            (mBind as ActivitySystemSetBinding).rowJ.visibility = View.VISIBLE
        }
        // With Bluetooth off, rowL is always hidden; with it on, it is shown except for these two
        // packages, which keep the layout visibility.
        // Asked here: BleManagerProvider sits in a kotlin.* package, which Robolectric leaves outside its sandbox.
        val bleEnabled = android.bluetooth.BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
        // This repeats the package lookup made for rowT.
        val currentAppPackage = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.utils)
        // A device with no Bluetooth adapter gives null, and null == true is false, so it counts
        // as disabled and rowL is hidden.
        if (!bleEnabled){
            (mBind as ActivitySystemSetBinding).rowL.visibility = View.GONE
        }else{
            if (currentAppPackage != "com.dradanor.silvercrestwatch"
                && currentAppPackage != "com.dradanor.crivitwatch" ){
                (mBind as ActivitySystemSetBinding).rowL.visibility = View.VISIBLE

            }
        }
        // Adjust the visible rows to the bound device family
        when (device.deviceType) {
            "DEVICE_ZH" -> {
            }

            "DEVICE_CRP" -> updateContactVisibility()
            "DEVICE_FUNDO" -> updateContactVisibility()
            "DEVICE_OPLAYER" -> {
                // DEVICE_ZH and any device type not listed change nothing, because the when has no
                // else branch, so their rows keep the visibility set above.
                updateContactVisibility()

                // This is the same rule onEvent applies, so rowD for DEVICE_OPLAYER starts correct
                // and then follows later agps_device_support messages.
                if (PreferenceUtils2.getBoolean("device_support_agps", false)) {
                    (mBind as ActivitySystemSetBinding).rowD.setVisibility(View.VISIBLE)
                } else {
                    (mBind as ActivitySystemSetBinding).rowD.setVisibility(View.GONE)
                }
            }
            "DEVICE_MELRITEC" -> {
                (mBind as ActivitySystemSetBinding).rowI.setVisibility(View.VISIBLE)
                (mBind as ActivitySystemSetBinding).rowJ.setVisibility(View.GONE)
                (mBind as ActivitySystemSetBinding).rowP.setVisibility(View.GONE)

                (mBind as ActivitySystemSetBinding).rowN.setVisibility(View.GONE)
                // rowN is hidden first and shown again only when the flag is set, so for this
                // device type it ends up visible exactly when EXT_NOT_DISTURB is true.
                if (PreferenceUtils2.getBoolean("EXT_NOT_DISTURB", false)) {
                    (mBind as ActivitySystemSetBinding).rowN.setVisibility(View.VISIBLE)
                }
                // rowE follows device_support_contact here as well, after the MELRITEC row changes
                // above.
                updateContactVisibility()

            }
            "DEVICE_2502","DEVICE_2503" -> {
                (mBind as ActivitySystemSetBinding).rowJ.setVisibility(View.GONE)
                (mBind as ActivitySystemSetBinding).rowQ.setVisibility(View.GONE)
                (mBind as ActivitySystemSetBinding).rowN.setVisibility(View.GONE)
                (mBind as ActivitySystemSetBinding).rowK.setVisibility(View.GONE)
                (mBind as ActivitySystemSetBinding).rowG.setVisibility(View.GONE)
                (mBind as ActivitySystemSetBinding).rowH.setVisibility(View.GONE)
            }
        }
        // themeColor and backGroundColorLists are not declared in this class. The whole colouring
        // block, including the row text colours and the container background, runs only when a
        // global text colour is present.
        if (themeColor?.globalTextColor != null) {
            val themConfig = AppCustomConfig.lazyConfig
            val isTW = DeviceManager.getInstance().isTW()
            // Toolbar colouring is skipped only when the theme is named "white" and isTW() returns
            // true. A "white" theme with isTW() false still gets coloured.
            if (themeColor?.themeName != "white" || isTW == false) {
                (mBind as ActivitySystemSetBinding).toolbar.toolbarTitle.setTextColor(if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.navTextColor
                    )
                )
                    Color.parseColor(themeColor?.navTextColor) else resources.getColor(R.color.white))
                // If the nav background colour is blank or null, the toolbar falls back to the
                // white colour resource, just as the title text does.
                if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) {
                    (mBind as ActivitySystemSetBinding).toolbar.layoutContainer.setBackgroundColor(
                        Color.parseColor(themeColor?.navBackColor)
                    )
                } else {
                    (mBind as ActivitySystemSetBinding).toolbar.layoutContainer.setBackgroundColor(
                        resources.getColor(R.color.white)
                    )
                }
            }
            (mBind as ActivitySystemSetBinding).textL.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textX.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textD.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textE.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textF.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textG.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textH.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textI.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textJ.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textK.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textY.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textZ.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textA.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textB.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textC.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            (mBind as ActivitySystemSetBinding).textN.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two entries give a left-to-right gradient on containerO. One entry, three or
            // more entries, an empty list or null all go to the else branch.
            if (backGroundColorLists?.size == 2) {
                // The first list entry becomes the left colour and the second becomes the right
                // colour. Each one is passed through parseColorOrDefault, the same as the text
                // colours.
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)), ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
                )
                (mBind as ActivitySystemSetBinding).containerO.background = gd

            } else {
                // This branch also runs when backGroundColorLists is null or empty, so getOrNull(0) goes
                // through parseColorOrDefault rather than Color.parseColor.
                if (themeColor?.themeName != "") {
                    (mBind as ActivitySystemSetBinding).containerO.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(
                         backGroundColorLists?.getOrNull(0)))

                }
            }
        }
        // This tint check sits outside the globalTextColor block. If themeColor is null, both
        // comparisons are true, TextUtils.isEmpty(null) is true, and the back icon is tinted with
        // the white resource.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            (mBind as ActivitySystemSetBinding).toolbar.toolbarBack.setColorFilter(
                if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )
                )
                    Color.parseColor(themeColor?.navImageColor) else resources.getColor(R.color.white)
            )
        }
    }

    override fun initInfo() {
    }


    /**
     * Delivery on the main thread is what allows this handler to change view visibility directly.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Any other message type is ignored. The handler acts on this message whatever the bound
        // device type is, so rowD can also change for devices that are not OPLAYER.
        if (event.messageType == "agps_device_support") {
            if (PreferenceUtils2.getBoolean("device_support_agps", false)) {
                (mBind as ActivitySystemSetBinding).rowD.setVisibility(View.VISIBLE)
            } else {
                (mBind as ActivitySystemSetBinding).rowD.setVisibility(View.GONE)
            }
        }
    }

    /**
     * rowE follows device_support_contact; it is called only for the CRP, FUNDO, OPLAYER and
     * MELRITEC device types.
     */
    fun updateContactVisibility() {
        // A missing flag reads as false, so rowE is hidden until the device support for contacts
        // has been stored.
        if (PreferenceUtils2.getBoolean("device_support_contact", false)) {
            (mBind as ActivitySystemSetBinding).rowE.setVisibility(View.VISIBLE)
        } else {
            (mBind as ActivitySystemSetBinding).rowE.setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View) {

    }

    /**
     * remindType is passed on unchanged as the "RemindType" extra. When no device is connected,
     * the only effect is a toast.
     */
    fun openReminderSet(remindType: Int) {
        BleDeviceManager.managerLock
        // The connection state is read at the moment of the tap, so a device that disconnects
        // while the screen is open gets the toast instead.
        if (BleDeviceManager.getInstance().isConnected()) {
            startActivity(Intent(this, ReminderSetActivity::class.java).putExtra("RemindType", remindType))
        } else {
            showToast(getString(StringResources.device_state_not_conn))
        }

    }
}
