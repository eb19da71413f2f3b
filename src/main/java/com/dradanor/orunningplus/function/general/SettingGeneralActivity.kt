/*
 * Shows the general settings screen with a toolbar and three rows: about, AGPS and reset. Each row
 * gets its own SettingGeneralClickListener, which is told which row it serves by an index of 0, 1
 * or 2. For one device check, the AGPS and reset rows are hidden and only the about row is left.
 * The activity itself handles no clicks in onClick and loads no data.
 */
package com.dradanor.orunningplus.function.general

import android.view.View
import app.resources.StringResources
import com.crrepa.ble.lordanix.dfu.a_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingGeneralBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import settings.SettingGeneralClickListener

/**
 * 通用设置
 */
class SettingGeneralActivity : BaseActivity<ActivitySettingGeneralBinding>() {

    companion object {
        // The default preference value the click listener reads, as the other settings screens keep it.
        const val DEFAULT_VALUE = 0
    }

    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_setting_general
    }

    override fun initView() {
        val userRepo by UserDeviceRepository.instanceLazy
        // When a_2.z returns true for "DEVICE_2503", the AGPS and reset rows are set to GONE.
        // Their listeners are still attached below, but the hidden rows cannot be tapped.
        if (a_2.z("DEVICE_2503")){
            mBind.agpsLayout.visibility = View.GONE
            mBind.resetLayout.visibility = View.GONE
        }

        initToolbar(mBind.includeToolbar, OSportApplication.getContext().resources.getString(StringResources.settings_general), true)
        mBind.aboutLayout.setOnClickListener(SettingGeneralClickListener(this, 0))
        mBind.agpsLayout.setOnClickListener(SettingGeneralClickListener(this, 1))
        mBind.resetLayout.setOnClickListener(SettingGeneralClickListener(this, 2))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

}
