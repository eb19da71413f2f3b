/*
 * Handles the two buttons of the permission explanation dialog: cancel only closes it, while OK
 * opens the system details screen for this app so the user can grant permissions there.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The dialog is read through the shared ref, so the caller must set its element before any click,
 * or the !! throws.
 */
class OpenSettingsDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val fragment: StartSportFragment
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element!!.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
            .apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.parse(
                    "package:${
                        ZenmefenUtils.getAppPackageName(
                            OSportApplication.getContext()
                        )
                    }"
                )
                data = uri
            }

        fragment.startActivity(intent)
        dialogRef.element!!.dismiss()
    }
}
