package com.dradanor.orunningplus.function.main.fit4Kid

import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityConnectDevicePatriarchBinding

/**
 * Opened once a kid's profile has been made (as a new task): the parent either connects the kid's
 * watch now (the connect card and its picture open the connect screen) or skips to the main
 * screen (the skip button and the no-device line), as PatriarchConnectClickListener's two actions
 * do.
 */
class PatriarchConnectDeviceActivity : BaseActivity<ActivityConnectDevicePatriarchBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_connect_device_patriarch

    override fun initView() {
        mBind.rlConn.setOnClickListener(PatriarchConnectClickListener(this, 0))
        mBind.ivConnSelectdevice.setOnClickListener(PatriarchConnectClickListener(this, 0))
        mBind.btnSkinConn.setOnClickListener(PatriarchConnectClickListener(this, 1))
        mBind.tvWelcomeConnectNotdevice.setOnClickListener(PatriarchConnectClickListener(this, 1))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    companion object {
        /** Read by the click listener before each action; nothing depends on its value. */
        const val classInit = 0
    }
}
