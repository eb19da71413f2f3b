/*
 * Shows the sport history layout and, when data setup runs, posts an UPDATE_TYPE_SPORT
 * MessageEvent carrying the current time on the default EventHub; the other hooks are empty.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import bus.EventHub
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportHistoryBinding
import app.event.MessageEvent
import java.util.Date

class SportHistoryActivity : BaseActivity<ActivitySportHistoryBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_history
    }

    override fun initData() {
        //init sport type
        EventHub.getDefault().post(MessageEvent("UPDATE_TYPE_SPORT", Date()))
    }

    override fun initInfo() {
    }

    override fun initView() {

    }

    override fun onClick(v: View) {

    }
}
