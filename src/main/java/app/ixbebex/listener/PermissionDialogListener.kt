/*
 * Handles the two buttons of a permission dialog shown from LimitStartSportTypeActivity: cancel
 * only closes it, while OK opens system settings and then closes it. Both read the dialog through
 * dialogRef, so its element must already hold a CommonDialog.
 */
package app.ixbebex.listener

import android.content.Intent
import android.net.Uri

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.view.CommonDialog

import kotlin.jvm.internal.Ref

import v7.ActivityStyleHolder

class PermissionDialogListener(val dialogRef:Ref.ObjectRef<Any>,val activity: LimitStartSportTypeActivity): CommonDialog.OnClickBottomListener {


    override fun onCancelClick() {
            (dialogRef.element as CommonDialog).dismiss()

    }

    // Opens this app's details page in the system settings
    override fun onOkClick() {

        val intent = Intent()
        val action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.action = action
        // The settings screen picks its app from a "package:" URI, so the package name is appended
        // to that scheme.
        val uri: Uri = Uri.parse("package:" + ActivityStyleHolder.zenmefenUtils.getAppPackageName(OSportApplication.appContext))
        intent.data = uri
        activity.startActivity(intent)

        (dialogRef.element as CommonDialog).dismiss()
    }
}
