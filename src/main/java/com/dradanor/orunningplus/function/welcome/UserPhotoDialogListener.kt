/*
 * Dialog button listener that reads the dialog from dialogRef at click time, so the ref must be
 * filled before any press.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class UserPhotoDialogListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>, private val fragment: UserPhotoFragment
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element!!.dismiss()
    }

    override fun onOkClick() {
        // The photo picker is opened before the dialog is dismissed.
        fragment.pickPhoto()
        dialogRef.element!!.dismiss()
    }
}
