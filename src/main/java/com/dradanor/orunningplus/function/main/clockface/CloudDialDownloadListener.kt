/*
 * Handles the two buttons of the cloud dial confirm dialog for a ClockFaceFragment. Cancel only
 * dismisses the fragment's dialog. OK dismisses it, stores the item row's progress button and tip
 * overlay in the fragment, and marks the fragment as sending. It then passes the item's binUrl to
 * downloadDial.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.view.CommonDialog

class CloudDialDownloadListener(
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
        // The button and tip views are stored in the fragment before the bounds check, so an
        // out-of-range position still replaces them, but without showing them or setting
        // isSending.
        fragment.downloadButton = view.findViewById(
            ViewIds.adb_start)
        fragment.tipView = view.findViewById(ViewIds.alpha_view)

        // Guards position at or past size so it never reaches getItem.
        if (adapter.data.size <= position) {
            return
        }

        fragment.isSending = true
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.tipView?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        val dial = adapter.getItem(position) as DialMelriTecBean.DataBean
        var downloadUrl = dial.binUrl
        if (downloadUrl.length >= 4 && downloadUrl.contains("https").not()) {
            downloadUrl = "https" + downloadUrl.subSequence(4, downloadUrl.length)
        }
        fragment.downloadDial(downloadUrl)

    }
}
