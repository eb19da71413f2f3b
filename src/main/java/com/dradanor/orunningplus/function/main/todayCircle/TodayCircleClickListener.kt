/*
 * Handles pull-to-refresh and item taps on the today-circle screen. A refresh updates the
 * connection state, asks the world clock manager to query the selected date, then reloads data
 * through the presenter, calling initInjector when there is none. An item tap opens the manual
 * detection screen for the tapped item's type and then closes the popup.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionItem
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import refresh.RefreshCallback

internal class TodayCircleClickListener(
    private val fragment: TodayCircleFragment,
) : RefreshCallback,
    com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onRefresh(p0: SmartRefreshLayout) {
        fragment.setConnectState(MainEventHandler.worldClockManager.isConnected())
        MainEventHandler.logDebugObject("启用刷新方法  下拉 ")

        p0.i(2000)
        MainEventHandler.worldClockManager.queryByDate(fragment.selectedDate)

        MainEventHandler.logDebugObject("初始化首页数据  下拉 ")

        // When there is no presenter yet, initInjector is called instead, and this branch makes no
        // loadData call itself.
        if (fragment.presenter == null) {
            fragment.initInjector()
        } else {
            MainEventHandler.logDebugObject("初始化首页数据 setDate ")
            fragment.presenter?.loadData(fragment.selectedDate)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Adapter data must hold ManualDetectionItem entries, or the cast throws.
        val manualDetectionModelItem = adapter.data[position] as ManualDetectionItem
        MainEventHandler.logDebugObject(
            "当前选中 " +
                " position $position" +
                "   manualDetectionModelItem $manualDetectionModelItem ",
        )
        // The started activity learns which detection to run from the ManualType extra, which
        // carries the tapped item's modelType.
        val intentManualDetectionActivity = Intent(
            fragment.mActivity,
            ManualDetectionActivity::class.java,
        )
        intentManualDetectionActivity.putExtra(
            "ManualType",
            manualDetectionModelItem.modelType,
        )
        fragment.mActivity.startActivity(intentManualDetectionActivity)
        // 关闭弹窗
        val popupWindow: PopupWindow = fragment.popupWindow
        // The popup is closed only after the new activity has been started, and a popup that is
        // not showing is left alone.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
