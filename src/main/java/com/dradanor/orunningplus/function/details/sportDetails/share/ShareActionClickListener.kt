/*
 * Routes clicks on the share screen by the actionType fixed at construction: 0 is save, 1 is more,
 * 2 switches to the map background and any other value switches to a picture background. The save
 * and more paths branch on the activity's bgType, where 0 means the map background is shown, so
 * the background clicks change how later save and more clicks render. The picture path also checks
 * or requests media access before it sets bgType.
 */
package com.dradanor.orunningplus.function.details.sportDetails.share

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.a_2
import com.google.android.gms.internal.measurement.b5_2
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.CommonDialog
import holder.AppDeviceHolder
import kotlin.jvm.internal.Ref
import app.resources.StringResources

class ShareActionClickListener(
    val shareActivity: SportShareActivity,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val appUtils = AppDeviceHolder.appUtils
        when (actionType) {
            0 -> {
                // Save button click
                a_2.o("llSave bgType ", shareActivity.bgType)
                // With the map background (bgType 0) the layout goes to the shared helper; the
                // last argument is 1 here and 2 in the more branch, the only difference between
                // the two calls.
                if (shareActivity.bgType == 0) {
                    MainEventHandler.getShareHelper()
                        .saveLayoutAsImage(
                            shareActivity.mBind.llShareContent,
                            shareActivity.themeColor,
                            shareActivity,
                            1
                        )
                } else {
                    // Otherwise a bitmap is built from the content layout, and a success toast
                    // appears only when b5_2.t0 returns a non-null Uri; a null result ends the
                    // click with no message.
                    val bitmap = b5_2.v(
                        shareActivity.mBind.llShareContent,
                        shareActivity
                    )
                    val uri = b5_2.t0(shareActivity, bitmap)
                    if (uri != null) {
                        shareActivity.showToast(StringResources.save_success)
                    }
                }
            }
            1 -> {
                // More button click
                a_2.o("llMore bgType ", shareActivity.bgType)
                if (shareActivity.bgType == 0) {
                    MainEventHandler.getShareHelper()
                        .saveLayoutAsImage(
                            shareActivity.mBind.llShareContent,
                            shareActivity.themeColor,
                            shareActivity,
                            2
                        )
                } else {
                    // Same bitmap step as the save branch, but the result goes to
                    // appUtils.shareBitmap instead of b5_2.t0.
                    val bitmap = b5_2.v(
                        shareActivity.mBind.llShareContent,
                        shareActivity
                    )!!
                    appUtils.shareBitmap(shareActivity, bitmap)
                }
            }
            2 -> {
                // Map background button click
                shareActivity.mBind.imageView.visibility = View.GONE
                shareActivity.mBind.mapFrame.visibility = View.VISIBLE

                // Marks the map as the active background so later save and more clicks take the
                // shared-helper path; border widths 4 and 0 highlight the selected thumbnail.
                shareActivity.bgType = 0
                shareActivity.mBind.mapImage.setBorderWidth(4)
                shareActivity.mBind.picImage.setBorderWidth(0)
                shareActivity.mBind.speedLine2Layout.visibility = View.VISIBLE
            }
            else -> {
                // Picture background button click
                shareActivity.mBind.imageView.visibility = View.VISIBLE
                shareActivity.mBind.mapFrame.visibility = View.GONE

                shareActivity.mBind.mapImage.setBorderWidth(0)
                shareActivity.mBind.picImage.setBorderWidth(4)
                shareActivity.mBind.speedLine2Layout.visibility = View.GONE

                // From Android 13 (TIRAMISU) on, the legacy storage permissions are not checked
                // and requestMedia is called directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    shareActivity.requestMedia()
                } else {
                    // flag and flag1 record whether read and write external storage are granted;
                    // if either is missing a reminder dialog is shown, otherwise requestMedia runs
                    // at once.
                    var flag = true
                    var flag1 = true
                    if (ContextCompat.checkSelfPermission(
                            shareActivity,
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        flag = false
                    }
                    if (ContextCompat.checkSelfPermission(
                            shareActivity,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        flag1 = false
                    }
                    if (!flag || !flag1) {
                        val dialog = CommonDialog(shareActivity, false, false)
                            .setTitle(AppUtils.getString2(StringResources.reminder))
                            .setMessage(AppUtils.getString2(StringResources.permission_readstorage))
                            .setNegtiveText(AppUtils.getString2(StringResources.button_cancel))
                            .setPositiveText(AppUtils.getString2(StringResources.ok))
                        // The dialog goes into an ObjectRef so PermissionDialogListener can reach
                        // and dismiss the same instance from either button.
                        val dialogHolder = Ref.ObjectRef<CommonDialog>()
                        dialogHolder.element = dialog
                        shareActivity.setDiologColor(dialog)
                        dialogHolder.element.setOnClickBottomListener(PermissionDialogListener(dialogHolder, shareActivity))
                        dialogHolder.element.show()
                    } else {
                        shareActivity.requestMedia()
                    }
                }
                // bgType becomes 1 whatever the permission outcome, even while the dialog is still
                // open, so later save and more clicks use the bitmap path.
                shareActivity.bgType = 1
            }
        }
    }
}
