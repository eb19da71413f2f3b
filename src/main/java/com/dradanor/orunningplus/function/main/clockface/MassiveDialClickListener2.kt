/*
 * Handles clicks, refresh, load-more, server info and task callbacks for a MassiveDialFragment,
 * and the constructor's type code picks which dial source each path serves. An item click checks
 * the sending and connection state, then puts a type-specific download listener on the fragment's
 * shared dialog and shows it; that listener does the actual transfer. Pull-to-refresh clears the
 * fragment's dial lists and asks the ClockFacePresenter for dials only when a Wi-Fi, cellular or
 * Ethernet transport is active. Server base info is stored on the fragment, and then a
 * MassiveDialRunnable starts on a new thread.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.HapticFeedbackConstants
import android.view.View
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.function.main.clockface.mvp.ClockFacePresenter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.Task
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evmero.protocol.listener.data.IUIBaseInfoFormServerListener
import com.evmero.protocol.model.datas.UIDataServer
import refresh.OnRefreshListener

class MassiveDialClickListener2(val fragment: MassiveDialFragment, val type: Int) : com.chad.library.adapter.base.listener.OnItemChildClickListener,
    OnRefreshListener, Task, com.chad.library.adapter.base.listener.OnLoadMoreListener,
    IUIBaseInfoFormServerListener {
    /**
     * Both branches need a presenter and a connected device. Only type 4 is also gated by
     * autoRefresh, which is cleared before loading, so later load-more calls do nothing until
     * something sets it true again.
     */
    override fun onLoadMore() {
        when(type){
            4->{
                if (fragment.presenter!=null && MainEventHandler.bleDeviceManager().isConnected2()){
                    if (fragment.autoRefresh) {
                        fragment.autoRefresh = false
                        fragment.crpAdapter?.loadMoreModule?.isEnableLoadMore = true
                        (fragment.requirePresenter() as ClockFacePresenter).loadMoreDials()
                    }
                }
            }
            else->{
                if (fragment.presenter!=null && MainEventHandler.bleDeviceManager().isConnected2()){
                    (fragment.requirePresenter() as ClockFacePresenter).loadMoreDials()
                }
            }

        }
    }

    /**
     * Types 0, 2, 5 and 7 each pick their own dialog listener. Any other type falls to the
     * MelriTec branch, which adds a bounds check and a battery check.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            // Type 0 refuses while a transfer is running or while the device is disconnected, then
            // sends confirmation to DialPositionDownloadListener.
            0 -> {
                // 校验当前是否有表盘数据发送
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                    return
                }
                // 校验蓝牙连接状态
                if (!MainEventHandler.bleDeviceManager().isConnected2()) {
                    fragment.showToast(OSportApplication.getAppContext().resources.getString(StringResources.device_state_not_conn))
                    return
                }

                fragment.dialog?.setOnClickBottomListener(
                    DialPositionDownloadListener(position, view, adapter, fragment)
                )
                fragment.setDiologColor(fragment.dialog!!)
                fragment.dialog!!.show()
            }


            // Types 2, 7 and 5 check only the sending flag, not the connection, before giving the
            // dialog to their own listener.
            2 -> {
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                    return
                }
                fragment.dialog!!.setOnClickBottomListener(MassiveCustomDialListener(position, view, adapter, fragment))
                //修改dialo按钮颜色
                fragment.setDiologColor(fragment.dialog!!)
                fragment.dialog!!.show()

            }
            7->{
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                    return
                }
                fragment.dialog!!.setOnClickBottomListener(MassiveThemeDownloadListener(position, view, adapter, fragment))
                //修改dialo按钮颜色
                fragment.setDiologColor(fragment.dialog!!)
                fragment.dialog!!.show()

            }
            5->{
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                    return
                }
                fragment.dialog!!.setOnClickBottomListener(
                    StoreWatchFaceDownloadListener(position, view, adapter, fragment)
                )
                fragment.setDiologColor(fragment.dialog!!)
                fragment.dialog!!.show()
            }
            else -> {
                // 校验position边界
                if (position < 0 || position >= fragment.melriTecDialList.size) {
                    MainEventHandler.logError("RecyclerViewDebug" ,"Invalid position: $position")
                    return
                }

                val mDeviceInfoModel = MainEventHandler.appRealmHolder().queryDeviceInfo()
                val battery = mDeviceInfoModel.battery
                // 校验蓝牙连接状态
                if (!MainEventHandler.bleDeviceManager().isConnected2()) {
                    fragment.showToast(OSportApplication.getAppContext().resources.getString(StringResources.device_state_not_conn))
                    return
                }

                // This threshold is strict: 29 blocks and 30 passes, whereas the local-dial OK
                // handler also blocks 30. Battery is tested after the connection and before the
                // sending flag.
                if(battery<30){
                    fragment.showAlert(
                        fragment.getString(StringResources.watchface_low_power),
                        false,
                        DrawableRes.settings_firmware,
                        true
                    )
                    return
                }
                if (fragment.isSending) {
                    fragment.showToast(fragment.getString(StringResources.dial_send_tip))
                    return
                }

                fragment.dialog!!.setOnClickBottomListener(
                    DialMelriTecDownloadListener(position, view, adapter, fragment)
                )
                //修改dialo按钮颜色
                fragment.setDiologColor(fragment.dialog!!)
                fragment.dialog!!.show()

            }
        }
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        // The refresh indicator is set to close after 3000 ms, so it ends on its own even when no
        // request goes out.
        refreshLayout.finishRefresh(3000)

        // 1. 先判断发送状态
        if (fragment.isSending) {
            // 关闭刷新状态
            (fragment.mBind as FragmentClockFaceBinding).refreshLayout.finishRefresh()
            fragment.showToast(fragment.getString(StringResources.dial_send_tip))
        } else if (fragment.presenter != null) {
            MainEventHandler.logDebugObject("mPresenter 发起请求")
            // 2. 网络状态校验
            val connectivityManager = fragment.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            val isNetworkAvailable = capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false


            if (isNetworkAvailable) {
                // 3. 重置数据
                fragment.defaultDialList.clear()
                fragment.kctDialList.clear()
                fragment.crpDialList.clear()
                fragment.evmeroDialList.clear()
                (fragment.requirePresenter() as ClockFacePresenter).requestDials()

            } else {
                MainEventHandler.logErrorObject("网络未连接 请求表盘 ")
            }
        } else {
            // 初始化检查
            MainEventHandler.logDebugObject("mPresenter 未初始化")
            // With no presenter, no request is made; lazyLoadData is called instead.
            fragment.lazyLoadData() // 重新初始化
        }

        // Haptic feedback runs after every branch above when the is_shakee preference is true or
        // unset.
        if(PrefsStore.getBoolean("is_shakee",true)){
            (fragment.mBind as FragmentClockFaceBinding).refreshLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    /**
     * Stores the server info even when it is null. deviceNumber and deviceTestVersion are filled
     * from preferences only while deviceNumber is still null, then MassiveDialRunnable runs with
     * code 3 on a new thread rather than on the caller's.
     */
    override fun onBaseUiInfoFormServer(uiServerData: UIDataServer?) {
        fragment.uiDataServer =uiServerData
        MainEventHandler.logDebugObject( "获取基本信息=" + uiServerData.toString())
        if(fragment.deviceNumber==null){
            var number = PrefsStore.getInt("device_number",0)
            // A missing device_number preference gives "0" here.
            fragment.deviceNumber = "" + number
            fragment.deviceTestVersion = PrefsStore.getString("device_testversion","")
        }
        Thread(MassiveDialRunnable(fragment,3)).start()
    }

    /**
     * The Task entry point only closes the fragment's progress dialog.
     */
    override fun run() {
        fragment.cancelProgressDialog()
    }
}
