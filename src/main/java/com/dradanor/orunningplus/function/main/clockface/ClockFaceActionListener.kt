/*
 * Handles user actions on a ClockFaceFragment's dial screen: load-more, taps on item children,
 * pull-to-refresh and a Task callback. Each method runs in the fragment's scope and reads or
 * changes its shared state, mainly isSending, isReady, the dial lists, the presenter and its
 * dialog. actionType is fixed at construction and picks the branch, deciding whether load-more is
 * gated and which checks come before a push or download dialog. A tap during an ongoing send never
 * opens a dialog.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.HapticFeedbackConstants
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.Task
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import refresh.RefreshCallback
import app.resources.StringResources

/**
 * In onLoadMore only actionType 0 skips the gate; in onItemChildClick, 1, 3, 4 and 6 have their
 * own paths and every other value, 0 included, takes the connection-and-battery path.
 */
class ClockFaceActionListener(private val fragment: ClockFaceFragment, private val actionType: Int) : OnLoadMoreListener, OnItemChildClickListener, Task,
    RefreshCallback {

    override fun onLoadMore() {
        fragment.run {
            when (actionType) {
                0 -> {
                    presenter?.loadMoreDials()
                }

                else -> {
                    // Gated load-more runs only when no crp device is paired and isReady is true.
                    // Load-more is turned off on the crp adapter and isReady is cleared before the
                    // request, so further triggers do nothing until isReady is true again.
                    if (!PrefsStore.getBoolean("crp_device_pair", false) && isReady) {
                        crpDialAdapter?.loadMoreModule?.isEnableLoadMore = false
                        isReady = false
                        presenter?.loadMoreDials()
                    }
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.run {

            when (actionType) {
                // Types 1 and 4 share one flow: reuse the fragment's prepared dialog, bind a
                // DialPushClickListener for this position, color it and show it.
                1 -> {
                    if (isSending) {
                        showToast(getString(StringResources.dial_send_tip))
                    } else {
                        dialog?.setOnClickBottomListener_2(DialPushClickListener(position, view, adapter, fragment))
                        setDiologColor(dialog)
                        dialog?.show()
                    }
                }
                3 -> {
                    if (isSending) {
                        showToast(getString(StringResources.dial_send_tip))
                    } else {
                        // Type 3 builds a new reminder dialog on every tap rather than reusing the
                        // fragment's dialog, and its WatchFaceDownloadListener is given that
                        // dialog.
                        getDialog(
                            requireContext(),
                            MapTrackUtils.getString2(StringResources.reminder),
                            MapTrackUtils.getString2(StringResources.push_watchface_pop_message),
                        ).setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
                            .setPositive(MapTrackUtils.getString2(StringResources.ok)).apply {
                                setDiologColor(this)
                                setOnClickBottomListener_2(WatchFaceDownloadListener(this, fragment, view, adapter, position))
                            }.show()

                    }
                }
                4 -> {
                    if (isSending) {
                        showToast(getString(StringResources.dial_send_tip))

                    } else {

                        dialog?.setOnClickBottomListener_2(DialPushClickListener(position, view, adapter, fragment))
                        setDiologColor(dialog)
                        dialog?.show()
                    }
                }
                6 -> {
                    // Any exception from the connection check or the dialog setup is printed and
                    // swallowed, so the tap simply ends.
                    try {

                        if (isSending) {
                            showToast(getString(StringResources.dial_send_tip))
                        } else {
                            // Type 6 needs a connected watch before the push dialog opens, but
                            // unlike the default path it has no battery check.
                            if (MainEventHandler.getWorldClockManager().isConnected2()) {
                                dialog?.setOnClickBottomListener_2(DialPushClickListener(position, view, adapter, fragment))
                                setDiologColor(dialog)
                                dialog?.show()

                            } else {
                                showToast(
                                    AppContextHolder.getContext().resources.getString(StringResources.device_state_not_conn)
                                )
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                else -> {
                    val deviceState = com.dradanor.orunningplus.manager.UserDeviceRepository.instance.getWatch()
                    val electricity = deviceState.batteryValue
                    val electricitySb = """当前电量：$electricity""".toString()

                    // Checks run in order: connection, then battery, then isSending. Example: a
                    // connected watch at 25 gets the low-power alert; at 30 it goes on to the
                    // sending check.
                    if (!MainEventHandler.getWorldClockManager().isConnected2()) {
                        showToast(
                            AppContextHolder.getContext().resources.getString(StringResources.device_state_not_conn)
                        )
                    } else if (electricity < 30) {
                        val desc = getString(StringResources.watchface_low_power)
                        showAlert(desc, false, DrawableRes.settings_firmware, true)
                    } else if (isSending) {
                        showToast(getString(StringResources.dial_send_tip))
                    } else {
                        dialog?.setOnClickBottomListener_2(DialPushClickListener(position, view, adapter, fragment))
                        setDiologColor(dialog)
                        dialog?.show()
                    }

                }
            }
        }

    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        fragment.run {
            refreshLayout.i(1000)
            // While a dial is being sent, the refresh ends with a toast and no list is cleared or
            // requested.
            if (isSending) {
                mBind.smartRefresh.j()
                showToast(getString(StringResources.dial_send_tip))
            } else {

                if (presenter != null) {
                    MainEventHandler.logInfo("mPresenter 发起请求")
                    val connectivityManager = mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // Lists are cleared only when the active network has a Wi-Fi, cellular or
                    // Ethernet transport; with no active network, getNetworkCapabilities returns
                    // null and nothing is cleared.
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        ))
                    ) {
                        kctDialList.clear()
                        melriTecDialList.clear()
                        crpDialList.clear()
                        // With a crp device paired, the three lists are still cleared, but no
                        // refresh request is made.
                        if (!PrefsStore.getBoolean("crp_device_pair", false)) {
                            presenter?.refreshDials()
                        }
                    } else {
                        MainEventHandler.logWarn("网络未连接 请求表盘 ")
                    }
                } else {
                    // Without a presenter, lazyLoadData is called instead of a network request.
                    MainEventHandler.logInfo("mPresenter 未初始化")
                    lazyLoadData()
                }

                // Haptic feedback is on when the is_shakee preference is unset.
                if (PrefsStore.getBoolean("is_shakee", true)) {
                    mBind.smartRefresh.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) //震动
                }


            }

        }

    }

    /**
     * As a Task, run closes the fragment's download dialog.
     */
    override fun run() {
        fragment.dismissDownloadDialog()
    }


}
