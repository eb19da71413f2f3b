package app.callback

import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The storage-permission tip of the plan share screen: OK goes on to pick a background picture
 * (which asks for the permission first), cancel only closes the tip.
 */
class PermissionDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val activity: PlanShareActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        activity.openImagePicker()
        dialogRef.element.dismiss()
    }
}
