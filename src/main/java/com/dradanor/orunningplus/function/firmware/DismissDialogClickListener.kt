/*
 * Closes the firmware dialog held in the shared dialogRef on both buttons; OK also finishes the
 * firmware update activity.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class DismissDialogClickListener(private val dialogRef: Ref.ObjectRef<CommonDialog>, private val activity: FirmwareUpdateActivity) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        dialogRef.element.dismiss()
        activity.finish()
    }
}
