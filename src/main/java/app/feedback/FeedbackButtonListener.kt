/*
 * Reacts to a click on a feedback screen button by branching on the mode fixed at construction. In
 * mode 0 the activity builds a confirmation dialog, and FeedBackSendListener takes over its
 * buttons together with the activity's selected images. Otherwise the image picker opens directly
 * when storage access is not needed or already granted. If access is missing, a reminder dialog
 * appears instead, and PermissionDialogListener handles its buttons. Both dialog paths call
 * setDiologColor before show().
 */
package app.feedback

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.view.CommonDialog

import kotlin.jvm.internal.Ref

import app.resources.StringResources

// mode 0 asks for confirmation before handing the selected images on;
// any other mode picks an image, asking for storage permission first below API 33
class FeedbackButtonListener(val activity: FeedBackActivity, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Read when the button is clicked and handed, with the dialog, to
                // FeedBackSendListener.
                val selectedImagesCopy = activity.selectedImages
                val cDialog = activity.getDialog(
                    activity,
                    MapTrackUtils.tr(StringResources.reminder),
                    MapTrackUtils.tr(StringResources.leave_app_general_tip)
                ).setNegtive(MapTrackUtils.tr(StringResources.picture_cancel))
                    .setPositive(MapTrackUtils.tr(StringResources.ok))
                activity.setDiologColor(cDialog)
                cDialog.setOnClickBottomListener(FeedBackSendListener(cDialog,activity, selectedImagesCopy))
                cDialog.show()
            }
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.pickImage()
                } else {
                    val readGranted = ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    val writeGranted = ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    // Both grants are required. If read is granted but write is denied, for
                    // example, the reminder dialog is shown instead of the picker.
                    if (readGranted && writeGranted)
                        activity.pickImage()
                    else {
                        val dialogRef = Ref.ObjectRef<CommonDialog>()
                        val cDialog = CommonDialog(activity, false, false)
                            .setTitle(MapTrackUtils.tr(StringResources.reminder))
                            .setMessage(MapTrackUtils.tr(StringResources.permission_readstorage))
                            .setNegtiveText(MapTrackUtils.tr(StringResources.button_cancel))
                            .setPositiveText(MapTrackUtils.tr(StringResources.ok))
                        // This is set before the listener is attached and the dialog shown,
                        // because PermissionDialogListener dismisses through this reference and
                        // would find it null otherwise.
                        dialogRef.element = cDialog
                        activity.setDiologColor(cDialog)
                        dialogRef.element.setOnClickBottomListener(PermissionDialogListener(dialogRef = dialogRef,
                            activity = activity))
                        dialogRef.element.show()
                    }
                }
            }
        }
    }
}
