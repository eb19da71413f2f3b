/*
 * Handles a dialog's two bottom buttons: cancel only closes it, while OK first stores the shared
 * boolean box's current value.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class ConfirmDialogListener(
    val dialog: CommonDialog,
    val checkedRef: Ref.BooleanRef,
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        // Read at click time, so the saved value is whatever the checkbox listener last wrote into
        // the box.
        PrefsStore.setValue(checkedRef.element, "NOTIFICATION_CHANGE_X")
        dialog.dismiss()
    }
}
