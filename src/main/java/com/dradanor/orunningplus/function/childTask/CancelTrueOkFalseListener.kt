/*
 * Reverse mapping of the bottom buttons: Cancel sets the adapter's open state to true and OK to
 * false; dialogRef.element must be assigned before any click, since !! throws otherwise.
 */
package com.dradanor.orunningplus.function.childTask

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

internal class CancelTrueOkFalseListener(
    private val fragment: TaskFragment,
    private val dialogRef: Ref.ObjectRef<CommonDialog>) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        fragment.taskAdapter.setOpenState(true)
        dialogRef.element!!.dismiss()
    }

    override fun onOkClick() {
        fragment.taskAdapter.setOpenState(false)
        dialogRef.element!!.dismiss()
    }
}
