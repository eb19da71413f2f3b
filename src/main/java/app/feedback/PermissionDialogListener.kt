/*
 * Handles the storage reminder dialog. Cancel dismisses it, while OK opens the activity's image
 * picker and then dismisses it through the shared reference.
 */
package app.feedback

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.view.CommonDialog

import kotlin.jvm.internal.Ref

class PermissionDialogListener(val dialogRef: Ref.ObjectRef<CommonDialog>, val activity: FeedBackActivity) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        activity.pickImage()
        dialogRef.element.dismiss()
    }
}
