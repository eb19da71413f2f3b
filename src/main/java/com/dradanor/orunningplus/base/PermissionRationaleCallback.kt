/*
 * PermissionX callback run when denied permissions can only be granted from system settings. For
 * request code 0 it builds a CommonDialog with a reminder title and either calendar or location
 * explanation text. It styles that dialog, routes its buttons to SettingsDialogListener, and shows
 * it. Every other request code is passed to BaseActivity.handleDeniedPermissions with the same
 * scope and list.
 */
package com.dradanor.orunningplus.base

import android.Manifest
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope
import kotlin.jvm.internal.Ref
import app.resources.StringResources
import java.util.ArrayList

class PermissionRationaleCallback(private val baseActivity: BaseActivity<*>, private val requestCode: Int) :
        ForwardToSettingsCallback {

    /**
     * 权限请求不被允许
     * @param scope
     * @param perms 请求失败到权限
     */
    override fun onForwardToSettings(scope: ForwardScope, perms: MutableList<String>) {
        when (requestCode) {
            0 -> {
                com.crrepa.ble.lordanix.dfu.a_2.u("未申请的权限： ", perms)
                val title = MapTrackUtils.getString2(StringResources.reminder)
                val locationMsg = MapTrackUtils.getString2(StringResources.permission_location_custom_description)
                // Only the first denied permission picks the text. If it is READ_CALENDAR the
                // calendar description is used; otherwise the location one is used, even when the
                // list mixes both. This step expects perms to hold at least one entry.
                val msg = if (perms[0] == Manifest.permission.READ_CALENDAR) {
                    MapTrackUtils.getString2(StringResources.permission_calendar_custom_description)
                } else {
                    locationMsg
                }
                // The dialog is held in a Ref so the listener can reach this same instance later
                // to dismiss it.
                val mDialog = Ref.ObjectRef<CommonDialog>()
                val dialog = baseActivity.getDialog(baseActivity, title, msg)
                        .setNegtive(MapTrackUtils.getString2(
                                    StringResources.picture_cancel))
                        .setPositive(MapTrackUtils.getString2(
                                    StringResources.picture_go_setting))
                mDialog.element = dialog
                baseActivity.setDiologColor(dialog)
                // The cancel button only dismisses the dialog. The confirm button opens this app's
                // details page in system settings and then dismisses the dialog.
                mDialog.element.setOnClickBottomListener(SettingsDialogListener(mDialog, baseActivity))
                mDialog.element.show()
            }
            else -> BaseActivity.handleDeniedPermissions(baseActivity, scope, perms)
        }
    }

}
