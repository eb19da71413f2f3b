/*
 * Confirmation-dialog listener for pushing a locally stored dial. Cancel only closes the
 * fragment's dialog. OK closes it, stops when the stored battery level is too low, then sets the
 * sending flag, shows progress, copies the dial position when the host is ClockFaceActivity, and
 * starts downloadDial with the model's file path.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.viewpager.widget.DeviceAddressHelper
import app.resources.StringResources
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog

class LocalDialClickListener(
    val fragment: ClockFaceFragment,
    val model: LocalDialModel
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
       fragment.dialog!!.dismiss()
    }

    override fun onOkClick() {
        var fg = fragment
        fg.dialog?.dismiss()
        // A level of exactly 30 is also rejected: 30 stops here, 31 goes on.
        if(MainEventHandler.appRealmHolder().queryDeviceInfo().battery<=30){
            fg.showToast(fg.getString(StringResources.watchface_low_power))
            return
        }
        fg.isSending = true
        fg.progressDialog?.show()
        val path = model.filePath;
        if(fg.activity is ClockFaceActivity){
            fg.dialPosition = (fg.activity as ClockFaceActivity).dialPosition
            DeviceAddressHelper.logDebug("推送表盘下标位：", fg.dialPosition)
        }
        fg.downloadDial(path)
    }
}
