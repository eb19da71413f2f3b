/*
 * Handles a CommonDialog's bottom buttons: cancel just dismisses it, while OK asks the activity to
 * pick a watch-face image and then dismisses it. The dialog is read from the reference at click
 * time, so it can be assigned after the listener is built.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class ClockFaceDialogListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val activity: CustomClockFaceActivity
) : CommonDialog.OnClickBottomListener {
    /** For a dialog that already exists. */
    constructor(dialog: CommonDialog, activity: CustomClockFaceActivity) :
        this(Ref.ObjectRef<CommonDialog>().apply { element = dialog }, activity)

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }
    override fun onOkClick() {
        activity.pickWatchfaceImage()
        dialogRef.element.dismiss()
    }
}
