/*
 * Answers the two buttons of a dialog held in a shared reference. Cancel only dismisses it. OK
 * opens the system app-details settings screen for this app's package from the planning activity,
 * then dismisses.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.view.CommonDialog
import v7.ActivityStyleHolder
import kotlin.jvm.internal.Ref

class AppSettingsDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog?>,
    val planningActivity: TrajectoryPlanningActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        // The reference must be filled before any click happens, because a null element throws
        // here.
        dialogRef.element!!.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.parse("package:" + ActivityStyleHolder.utils.getAppPackageName(AppContextHolder.getAppContext()))
        planningActivity.startActivity(intent)
        dialogRef.element!!.dismiss()
    }
}
