/*
 * Bottom-button listener for a CommonDialog: Cancel sets the task adapter's open state to false
 * and OK sets it to true, and both then dismiss the dialog held in dialogRef.
 */
package com.dradanor.orunningplus.function.childTask

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

internal class CancelFalseOkTrueListener(private val fragment: TaskFragment,
                                         private val dialogRef: Ref.ObjectRef<CommonDialog>) : CommonDialog.OnClickBottomListener{
    override fun onCancelClick() {
        fragment.taskAdapter.setOpenState(false)
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        fragment.taskAdapter.setOpenState(true)
        dialogRef.element.dismiss()
    }

}
