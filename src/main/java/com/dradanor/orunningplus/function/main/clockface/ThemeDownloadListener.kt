/*
 * Handles the theme confirm dialog on a ClockFaceFragment. Cancel only dismisses it. OK sets
 * isSending, shows the row's progress button and tip overlay, and passes the fileUrl of the
 * TUiTheme at the position to downloadDial.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.CommonDialog
import com.evmero.protocol.model.TUiTheme

class ThemeDownloadListener(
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
        // Position must point at a TUiTheme in the adapter, and its fileUrl is used unchanged.
        val item = adapter.getItem(position) as TUiTheme
        fragment.downloadDial(item.fileUrl)
    }
}
