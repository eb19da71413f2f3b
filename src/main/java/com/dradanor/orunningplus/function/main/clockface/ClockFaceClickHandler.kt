/*
 * Handles the two clock face buttons, chosen by mode: mode 0 picks an image and, below Android 13,
 * first asks for storage permission through a dialog. Any other mode sends the chosen image: it
 * locks the screen's controls, shows the loading view, launches ClockFaceSaveCoroutine in the
 * activity's lifecycle scope and arms a timeout callback through dialSender, so imagePath must
 * already be set.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.utils.lsString
import com.dradanor.orunningplus.view.CommonDialog
import kotlinx.coroutines.launch
import app.resources.StringResources

/**
 * 表盘点击事件处理
 */
class ClockFaceClickHandler(private val activity: CustomClockFaceActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // From Android 13 (TIRAMISU) the legacy storage permissions are not checked, so
                // the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.pickWatchfaceImage()
                } else {
                    val readPermission =
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    val writePermission =
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    // Both read and write must be granted; missing either one shows the reminder
                    // dialog, whose answer is handled by ClockFaceDialogListener.
                    if (!readPermission || !writePermission) {
                        val dialog =
                            CommonDialog(activity, false, false).setTitle(lsString(StringResources.reminder))
                                .setMessage(lsString(StringResources.permission_readstorage)).setNegtiveText(lsString(StringResources.button_cancel))
                                .setPositiveText(lsString(StringResources.ok))
                        activity.setDiologColor(dialog)
                        dialog.setOnClickBottomListener(ClockFaceDialogListener(dialog, activity))
                        dialog.show()
                    } else {
                        activity.pickWatchfaceImage()
                    }
                }
            }

            else -> {
                // With an empty imagePath the send button does nothing.
                if (activity.imagePath.length > 0) {
                    activity.mBind.loadingView.apply {
                        visibility = View.VISIBLE
                        startAnimating()
                    }
                    // Back, select and send stay disabled and keepOpen is set while the save runs,
                    // so the user cannot leave or start another send midway.
                    activity.mBind.titleBar.backButton.isEnabled = false
                    activity.keepOpen = true
                    activity.mBind.selectImageButton.isEnabled = false
                    activity.mBind.sendButton.isEnabled = false

                    activity.lifecycleScope.launch { ClockFaceSaveCoroutine(activity).run() }

                    val commandCallback = ClockFaceActivityCallback(activity)
                    //启动30秒超时计时
                    activity.dialSender.w(30 * 1000L, commandCallback)
                }
            }
        }
    }
}
