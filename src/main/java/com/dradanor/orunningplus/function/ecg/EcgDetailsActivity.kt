package com.dradanor.orunningplus.function.ecg

import android.view.View
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgDetailsBinding
import app.event.MessageEvent
import app.resources.StringResources
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Details of one ECG measurement. The callers start this screen and then post the record as
 * ECG_DETAIL_DATA; the subscription is sticky, as in EcgReplayActivity, so a record posted before
 * the screen registered still arrives.
 */
class EcgDetailsActivity : BaseActivity<ActivityEcgDetailsBinding>() {
    @JvmField
    var ecgModel: ECGModel? = null

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_details
    }

    override fun initData() {

    }

    override fun initView() {
        initToolbar(mBind.toolbarCommon, getString(StringResources.ecg), true)
        registerEventBus(this)
        // The report button opens this record's full report, as the replay screen's report button does.
        mBind.btnReport.setOnClickListener {
            startTo(EcgReportActivity::class.java)
            EventBus.getDefault().postSticky(MessageEvent("ECG_DETAIL_DATA", ecgModel))
        }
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
            mBind.tvHrv2.text = model.healthLoadIndex.toString()
            mBind.tvHrv3.text = model.healthBodyIndex.toString()
            mBind.tvHrv4.text = model.healtHeartIndex.toString()
            mBind.tvHrv5.text = model.ecgHR.toString()
            mBind.tvHrv6.text = "${model.ecgSBP}/${model.ecgDBP}"
            mBind.esvDetail.setData(model.ecgData, 2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }
}
