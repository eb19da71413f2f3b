/*
 * Handles the two buttons of the custom dial confirm dialog for a ClockFaceFragment. Cancel only
 * dismisses the dialog. OK sets isSending, shows the row's progress button and tip overlay, and
 * sends the selected CustomClockDialItem to the watch through BleDeviceManager.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.view.CommonDialog

class CustomDialSelectListener(
    val position: Int,
    val view: View,
    val adapter: BaseQuickAdapter<*, *>,
    val fragment: ClockFaceFragment
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        fragment.dialog?.dismiss()
    }

    override fun onOkClick() {
        //调用ble下载表盘
        fragment.dialog?.dismiss()
        fragment.isSending = true
        fragment.downloadButton = view.findViewById(
            ViewIds.adb_start)
        fragment.tipView = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.tipView?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // Position must point at a CustomClockDialItem in the adapter. The item goes straight to
        // the BLE send, with no file download step.
        val item = adapter.getItem(position) as CustomClockDialItem
        BleDeviceManager.instance.sendCustomClockDial(item)

    }
}
