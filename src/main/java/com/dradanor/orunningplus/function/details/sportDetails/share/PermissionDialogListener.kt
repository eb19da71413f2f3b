/*
 * Handles the storage-permission dialog's buttons: cancel only dismisses it, while OK calls
 * requestMedia on the share screen and then dismisses the dialog taken from the shared holder.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class PermissionDialogListener(
    val dialogHolder: Ref.ObjectRef<CommonDialog>,
    val shareActivity: SportShareActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogHolder.element.dismiss()
    }

    override fun onOkClick() {
        shareActivity.requestMedia()
        dialogHolder.element.dismiss()
    }
}
