/*
 * Handles the two buttons of a dialog about an unfinished firmware update. Both buttons clear
 * MainActivity's dfuReminderShown flag and dismiss the dialog held in the shared Ref, and OK first
 * opens FirmwareUpdateActivity with IsUnfinished set to true.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class FirmwareDialogClickListener(
    private val activity: MainActivity,
    private val dialogRef: Ref.ObjectRef<CommonDialog>
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        activity.dfuReminderShown = false
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent(activity, FirmwareUpdateActivity::class.java)
        intent.putExtra("IsUnfinished", true)
        activity.startActivity(intent)

        activity.dfuReminderShown = false
        dialogRef.element.dismiss()
    }
}
