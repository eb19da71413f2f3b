/*
 * Handles the custom dial confirm dialog on a MassiveDialFragment. Cancel only dismisses the
 * dialog. OK dismisses it, sets isSending, shows the row's progress button and overlay, and sends
 * the CustomClockDialItem at the position to the watch through BleDeviceManager.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.view.CommonDialog

class MassiveCustomDialListener(
    val position: Int,
    val view: View,
    val adapter: BaseQuickAdapter<*, *>,
    val fragment: MassiveDialFragment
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
        // On this fragment, the row's overlay is stored in progressLayout rather than tipView.
        fragment.progressLayout = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.progressLayout?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // Position must point at a CustomClockDialItem. No file is downloaded first.
        val item = adapter.getItem(position) as CustomClockDialItem
        BleDeviceManager.instance.sendCustomClockDial(item)

    }
}
