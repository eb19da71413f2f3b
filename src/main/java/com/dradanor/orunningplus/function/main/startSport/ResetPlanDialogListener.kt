/*
 * Handles the end-plan dialog. OK resets the time-plan reminder preferences and swaps the beginner
 * layout for the plan layout. Only when both calendar permissions are held does it call
 * addPlanCalendarEvents and clear the plan flags. Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import app.resources.StringResources
import kotlin.jvm.internal.Ref

class ResetPlanDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val fragment: StartSportFragment
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element!!.dismiss()
    }

    override fun onOkClick() {
        PrefsStore.apply {
            putValue(false, "setting_switch_time_plan")
            putValue(false, "setting_switch_time_plan")
            // The reminder time falls back to 8:00.
            putValue(8, "reminder_time_plan_hour")
            putValue(0, "reminder_time_plan_minute")
        }
        fragment.mBind.planBeginnerLayout.visibility = View.GONE
        fragment.mBind.planLayout.visibility = View.VISIBLE
        // checkSelfPermission returns -1 for a denied permission, so if either calendar permission
        // is missing the code shows a toast and requests them again, leaving "setting_switch_plan"
        // and "initialize_plan" unchanged.
        if (ContextCompat.checkSelfPermission(
                fragment.mActivity,
                Manifest.permission.READ_CALENDAR
            ) == -1 || ContextCompat.checkSelfPermission(
                fragment.mActivity,
                Manifest.permission.WRITE_CALENDAR
            ) == -1
        ) {
            fragment.showToast(OSportApplication.getContext().resources.getString(StringResources.drive_syning_error))
            fragment.checkPermissions()
        } else {
            fragment.addPlanCalendarEvents()
            PrefsStore.apply {
                putValue(false, "setting_switch_plan")
                putValue(false, "initialize_plan")
            }
        }
        // This runs on both branches, as does the dismiss below.
        fragment.mBind.addSportIcon.visibility = View.GONE
        dialogRef.element!!.dismiss()
    }
}
