package com.dradanor.orunningplus.function.ecg

import android.view.View
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHrvBinding
import app.event.MessageEvent
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * HRV analysis of one ECG record, opened from EcgDetailsActivity, which posts the record as
 * ECG_DETAIL_DATA right after starting this screen (sticky, as in EcgReplayActivity).
 */
class HrvActivity : BaseActivity<ActivityHrvBinding>() {
    var ecgModel: ECGModel? = null

    override fun getLayoutId(): Int {
        return LayoutIds.activity_hrv
    }

    override fun initData() {

    }

    override fun initView() {
        initToolbar(mBind.toolbar, getString(StringResources.hrv), true)
        registerEventBus(this)
    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "ECG_DETAIL_DATA") {
            val model = event.message as ECGModel
            ecgModel = model
            mBind.tvHrvIndex.text = model.healthHrvIndex.toString()
            mBind.lpbHrv.setCurrX(model.healthHrvIndex)
            mBind.tvHr.text = model.ecgHR.toString()
            mBind.tvHrv1.text = model.healthFatigueIndex.toString()
            mBind.tvHrv2.text = model.healthLoadIndex.toString()
            mBind.tvHrv3.text = model.healthBodyIndex.toString()
            mBind.tvHrv4.text = model.healtHeartIndex.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
}
