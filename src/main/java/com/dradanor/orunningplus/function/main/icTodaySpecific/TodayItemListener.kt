/*
 * Serves the today screen's SmartRefreshLayout refresh callback and its sport-list taps. A refresh
 * updates the connect state, refreshes the world-clock manager for the fragment's selected date
 * and reloads data through the presenter. A tap opens the sport details screen for the tapped
 * record.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

class TodayItemListener(
    private val fragment: IcTodaySpecificFragment,
) : jm.e, com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun c(layout: SmartRefreshLayout) {
        fragment.setConnectState(
            MainEventHandler.worldClockManager.connectState(),
        )
        MainEventHandler.log("启用刷新方法  下拉 ")
        layout.i(2000)
        MainEventHandler.worldClockManager.refreshDate(fragment.selectedDate)
        MainEventHandler.log("初始化首页数据  下拉 ")
        // Without a presenter, the injector is initialized instead of loading data directly.
        if (fragment.mPresenter != null) {
            MainEventHandler.log("初始化首页数据 setDate ")
            fragment.mPresenter.setDate(fragment.selectedDate)
        } else {
            fragment.initInjector()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        val sportBean = adapter.data[i] as SportModel
        MainEventHandler.log("運動界面  sportBean  $sportBean")
        // The event is posted sticky before the activity starts, so EventBus keeps it for the
        // details screen to receive once it subscribes.
        EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sportBean))
        fragment.startTo(Intent(fragment.activity, SportDetailsActivity::class.java))
    }
}
