/*
 * On a sport tile tap, the listener stores the chosen model and GPS flag on the activity. It then
 * shows a reminder dialog whose PermissionDialogListener carries a fine-location permission
 * request. As a PermissionX ExplainReasonCallback, it also shows a dialog explaining the
 * still-needed permissions, and that dialog's go-to-settings button is handled by
 * SettingsDialogListener.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class SportSelectClickListener(private val activity: SportSelectModelActivity) :
    OnItemClickListener, ExplainReasonCallback {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires the adapter to hold SportItemBean items; any other type throws
        // ClassCastException.
        val item = adapter.data[position] as SportItemBean
        LogConfig.OS_DEBUG_SPORT("选择运动  SportItemBean  $item")

        // The model and GPS flag are stored on the activity before any permission step, whatever
        // the user chooses in the dialog.
        activity.sportModel = item.model
        activity.selectGps = item.isGps
        // Only fine location is requested here; the dialog listener receives this array together
        // with the dialog.
        val permissionArray = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )


        val lAlertDialog = activity.getDialog(
            activity,
            AppContextHolder.getAppContext().resources.getString(StringResources.reminder),
            AppContextHolder.getAppContext().resources.getString(StringResources.sport_transfer_tip)

        )
        activity.setDiologColor(lAlertDialog)
        lAlertDialog.setOnClickBottomListener(PermissionDialogListener(activity, permissionArray, lAlertDialog)).show()


    }

    override fun onExplainReason(scope: ExplainScope, requestList: List<String>) {
        LogConfig.logPermissionList("未申请的权限： ", requestList)

        val weeksA = MapTrackUtils.getString2(StringResources.reminder)

        val permissionText  = MapTrackUtils.getString2(StringResources.permission_location_custom_description)

        // Only the first requested permission picks the text. Calendar read gets the calendar
        // description; any other permission, including fine location, gets the location
        // description.
        val message = when(requestList[0]){
            android.Manifest.permission.READ_CALENDAR ->  MapTrackUtils.getString2(StringResources.permission_calendar_custom_description)
            else -> permissionText
        }



        // The dialog is placed in a Ref so that SettingsDialogListener dismisses this same
        // instance. The Ref is filled before the listener is attached and before the dialog is
        // shown.
        val dialogRef = Ref.ObjectRef<CommonDialog?>()
        val lAlertDialog =
            activity.getDialog(activity,
                weeksA , message )
                .setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
                .setPositive(MapTrackUtils.getString2( StringResources.picture_go_setting))
        dialogRef.element = lAlertDialog
        activity.setDiologColor(lAlertDialog)
        dialogRef.element!!.setOnClickBottomListener(SettingsDialogListener(dialogRef, activity))
        dialogRef.element!!.show()

    }
}
