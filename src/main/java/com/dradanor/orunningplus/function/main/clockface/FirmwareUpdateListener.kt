package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.function.firmware.UpdateFirmwareCoroutine
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "new firmware found" dialog of a firmware file picked on the dial page (.zip or .bin): OK
 * flashes that file to the bound watch (as the firmware page does with a downloaded one), cancel
 * only closes the dialog.
 */
class FirmwareUpdateListener(
    private val dialog: CommonDialog,
    private val filePath: String,
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        MainEventHandler.logInfo("local firmware file: $filePath")
        CoroutineScope(Dispatchers.Main).launch(block = UpdateFirmwareCoroutine(filePath))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
