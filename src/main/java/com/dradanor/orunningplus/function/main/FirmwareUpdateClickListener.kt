package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity

/**
 * Buttons of the new-firmware dialog that CheckFirmwareUpdateCoroutine shows: OK opens the
 * firmware update screen, cancel only closes the dialog (a forced update shows OK alone).
 */
class FirmwareUpdateClickListener(
    private val activity: MainActivity,
    private val firmVersionBean: FirmVersionBean
) : com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        activity.currentDialog?.dismiss()
        activity.startActivity(Intent(activity, FirmwareUpdateActivity::class.java))
    }

    override fun onCancelClick() {
        activity.currentDialog?.dismiss()
    }
}
