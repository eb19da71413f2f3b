/*
 * Serves the today page in two ways. Method c re-renders the fragment with the main render list,
 * passes fragment.selectedDate to MainEventHandler.refreshDate, and then hands that date to the
 * presenter, or calls initInjector when there is no presenter. An item click opens
 * ManualDetectionActivity for the tapped ManualDetectionItem's type and dismisses the fragment's
 * popup if it is showing.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionItem
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 今日详情页的下拉刷新与手动测量条目点击处理。
 */
class TodayRefreshAndItemListener(
    private val fragment: TodaySpecificFragment
) : OnItemClickListener, jm.e {

    override fun c(layout: SmartRefreshLayout) {
        fragment.updateMainRender(MainEventHandler.getInstance().getMainRenderList())

        LogConfig.LINE_SEPARATOR
        MainEventHandler.log("启用刷新方法  下拉 ")
        layout.i(2000)

        // The handler receives selectedDate before the presenter does, because refreshDate runs
        // ahead of setDate.
        MainEventHandler.getInstance().refreshDate(fragment.selectedDate)

        MainEventHandler.log("初始化首页数据  下拉 ")
        // With a presenter, the selected date is pushed to it; otherwise initInjector is called,
        // and setDate is not called during this pass.
        if (fragment.presenter != null) {
            MainEventHandler.log("初始化首页数据 setDate ")
            MainEventHandler.log("当前线程: ${Thread.currentThread().name}")
            fragment.presenter.setDate(fragment.selectedDate)
        } else {
            fragment.initInjector()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each row of this adapter must hold a ManualDetectionItem, or the cast throws.
        val manualDetectionModelItem = adapter.data[position] as ManualDetectionItem
        LogConfig.LINE_SEPARATOR
        MainEventHandler.log("当前选中  position $position   manualDetectionModelItem $manualDetectionModelItem ")
        fragment.mActivity.startActivity(
            Intent(fragment.mActivity, ManualDetectionActivity::class.java).apply {
                // The item's modelType is sent under the extra key "ManualType".
                putExtra("ManualType", manualDetectionModelItem.modelType)
            }
        )
        // The popup is dismissed after the activity is started, and only when it is currently
        // showing.
        val popupWindow = fragment.popupWindow
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
