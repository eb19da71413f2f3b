/*
 * Hosts a single ClockFaceFragment in the fragment_clock container. On data setup it reads
 * dial_position from the launching intent, logs it and posts an "UPDATE_TYPE_DIAL" event on the
 * default EventHub. The other overrides add nothing to the base class.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityClockFaceBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import bus.EventHub
import events.EventPoster

class ClockFaceActivity : BaseActivity<ActivityClockFaceBinding>(){

    val clockFaceFragment = ClockFaceFragment()

    var dialPosition: Int = 0

    override fun getLayoutId(): Int = LayoutIds.activity_clock_face

    override fun initData() {
        // A missing extra gives 0; dial_id, which ClockFaceFragmentIC.openDial also sends, is not
        // read here.
        dialPosition = intent.getIntExtra("dial_position",0)
        MainEventHandler.logDebugObject("表盘下标位置："+dialPosition)
        EventPoster.post("UPDATE_TYPE_DIAL", EventHub.getDefault())
    }

    override fun initView() {
        val clockFaceTranslation: FragmentTransaction = supportFragmentManager.beginTransaction()
        clockFaceTranslation.add(ViewIds.fragment_clock, clockFaceFragment)
        clockFaceTranslation.commit()
    }

    override fun onClick(v: View) {
    }

    override fun initInfo() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
