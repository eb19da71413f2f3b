/*
 * A click listener whose behaviour is fixed by the action code it is built with. Code 0 forwards
 * to CustomDialActivity.onWallpaperClick, code 1 picks a wallpaper from storage, and any other
 * code opens DialBgActivity for a result. For code 1, Android 13 (API 33, TIRAMISU) and later skip
 * the storage check. Older versions need both read and write storage permission; without them a
 * reminder dialog appears, and its OK button goes on to chooseWallpaper through
 * PermissionDialogListener.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.function.dialBg.DialBgActivity
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import app.resources.StringResources

class WallpaperClickListener(
    val fragment: WallpaperFragment,
    val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // When the host activity is of any other type, or null, code 0 does nothing.
                if (fragment.activity is CustomDialActivity) {
                    val activity = fragment.activity
                    CustomDialActivity.onWallpaperClick(activity as CustomDialActivity)
                }
            }
            1 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.chooseWallpaper()
                } else {
                    // 0 is PackageManager.PERMISSION_GRANTED; checkSelfPermission only checks and
                    // does not prompt.
                    val readGranted = ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == 0
                    val writeGranted = ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0
                    if (readGranted && writeGranted) {
                        fragment.chooseWallpaper()
                    } else {
                        // The dialog is built and stored in the ref before the listener is
                        // attached, so the listener finds the element set when a button is
                        // clicked.
                        val dialogRef = Ref.ObjectRef<CommonDialog>()
                        dialogRef.element = CommonDialog(fragment.mActivity, false, false)
                            .setTitle(MapTrackUtils.getString2(StringResources.reminder))
                            .setMessage(MapTrackUtils.getString2(StringResources.permission_readstorage))
                            .setNegtiveText(MapTrackUtils.getString2(StringResources.button_cancel))
                            .setPositiveText(MapTrackUtils.getString2(StringResources.ok))
                        fragment.setDiologColor(dialogRef.element)

                        dialogRef.element.setOnClickBottomListener(PermissionDialogListener(dialogRef, fragment))
                        dialogRef.element.show()
                    }
                }
            }
            else -> {
                val intent = Intent(fragment.activity, DialBgActivity::class.java)
                // The request code is 0, and the result comes back to the fragment's
                // onActivityResult.
                fragment.startActivityForResult(intent, 0)
            }
        }
    }
}
