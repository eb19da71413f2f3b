/*
 * Shows a device settings screen with a single 12-hour-format switch and a toolbar whose title
 * comes from a string resource.
 */
package com.dradanor.orunningplus.function.settingdevice

import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingDeviceBinding
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources

class SettingDeviceActivity : BaseActivity<ActivitySettingDeviceBinding>() {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_setting_device
    }

    override fun initInfo() {

    }

    override fun initView() {
        // The switch starts from the stored "IS_12HOURFORMAT" flag. It is off when nothing has
        // been saved under that key.
        mBind.switch12HourFormat.isChecked = PrefsStore.getBoolean("IS_12HOURFORMAT", false)
        mBind.switch12HourFormat.setOnCheckedChangeListener { _, isChecked ->

        }
        // The title is read through the application context rather than the activity, then passed
        // to the shared toolbar setup with the back arrow enabled.
        val string_settings_device_set = OSportApplication.getContext().resources.getString(StringResources.settings_device_set)
        initToolbar(mBind.includeToolbar,string_settings_device_set,true)
    }

    override fun onClick(v: View) {


    }

    override fun initData() {

    }
}
