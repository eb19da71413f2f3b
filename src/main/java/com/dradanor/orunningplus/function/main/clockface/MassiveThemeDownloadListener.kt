/*
 * Handles the theme confirm dialog on a MassiveDialFragment. Cancel only dismisses it. OK sets
 * isSending, shows the row's progress button and progressLayout, and starts downloadDialFile with
 * the fileUrl of the TUiTheme at the position.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.view.CommonDialog
import com.evmero.protocol.model.TUiTheme

class MassiveThemeDownloadListener(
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
        fragment.progressLayout = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.progressLayout?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        val item = adapter.getItem(position) as TUiTheme

        // The fileUrl is passed on as is, with no scheme rewrite.
        fragment.downloadDialFile(item.fileUrl)


    }
}
