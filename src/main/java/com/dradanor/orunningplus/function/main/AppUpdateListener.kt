package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Buttons of the new-app-version dialog: "start" opens the app's store page, "remind later" only
 * closes the dialog.
 */
class AppUpdateListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        ZenmefenUtils.openAppStore(dialog.context)
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
