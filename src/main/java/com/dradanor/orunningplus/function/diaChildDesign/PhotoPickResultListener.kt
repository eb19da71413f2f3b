/*
 * Receives the image chosen in the photo picker, shows it as the dial background and saves a
 * preview snapshot of the dial. A picked Uri is turned into a file path, stored in
 * activity.tempName and loaded into the background view with Glide. OPLAYER devices also get the
 * current HH:mm time text, with this object as its direction listener. The preview is then
 * captured at a size derived from the stored dial width and height and saved under DialDesign/0.
 * Its path replaces the picked path in tempName.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResultCallback

import com.bumptech.glide.Glide
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.view.drag.DialDragView
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import io.realm.kotlin.ext.query
import java.io.File
import java.util.Date
import app.shared.AppConstants
import imagestore.Logger2
import db.RealmManager
import files.UriUtils as UriPathUtils

/**
 * 图片选择器选择到图片的回调
 * [param] activity 自定义表盘界面
 */
class PhotoPickResultListener(private val activity: DiaChildCustomActivity) : ActivityResultCallback<Uri?>, DialDragView.OnTimeTextDirectionListener {
    override fun onActivityResult(result: Uri?) {
        //解析选择到的图片的路径
        result?.let {
            val path = UriPathUtils.getPath(OSportApplication.getInstance(), result)
            MainEventHandler.logDebug("PhotoPicker", "Selected URI: $path")
            path?.let {
                MainEventHandler.logDebugObject("文件选择   $path")
                val device: DeviceInfoModel = UserDeviceRepository.getInstance().deviceInfo
                // Both branches store the same picked path, so for every device type tempName
                // first holds the original image file path.
                when (device.deviceType) {
                    "DEVICE_CRP" -> {
                        activity.tempName = path
                    }
                    else -> {
                        activity.tempName = path
                    }
                }
                // Glide loads the image asynchronously into dialBackground; this call only starts
                // the load.
                Glide.with(activity)
                    .load(path)
                    .into(activity.mBind.dialBackground)

                when (device.deviceType) {
                    "DEVICE_OPLAYER" -> {
                        // Only OPLAYER devices show the time text, filled with the current time
                        // such as 09:05; direction changes from it arrive in onChange.
                        var time = DateUtilsHolder.get("HH:mm", Date())
                        activity.mBind.timeDragView.text = time
                        activity.mBind.timeDragView.visibility = View.VISIBLE
                        activity.mBind.timeDragView.setLayout()
                        activity.mBind.timeDragView.setTimeTextDirectionListener(this)
                    }
                    else -> {}
                }

                // Uses the first stored dial info record, creating a default one in a blocking
                // write when none exists.
                val modelR = RealmManager.db.query<ZdDialInfoModel>().find()
                    .firstOrNull()
                    ?: RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }

                val width = modelR.dialWidth
                val height = modelR.dialHeight
                // The default preview size is 65% of the dial size truncated to Int, so 400 by 400
                // gives 260 by 260; the cases below override it for listed sizes.
                var cameraWidth = (width * 0.65).toInt()
                var cameraHeight = (height * 0.65).toInt()
                activity.mBind.dialPreview.width
                // 按表盘尺寸确定预览截图大小，其余尺寸按比例缩放
                when {
                    width == 240 && height == 240 -> {
                        cameraWidth = 160
                        cameraHeight = 160
                    }

                    width == 360 && height == 360 -> {
                        cameraWidth = 260
                        cameraHeight = 260
                    }

                    width == 228 && height == 228 -> {
                        cameraWidth = 160
                        cameraHeight = 160
                    }

                    // Non-square sizes keep the width's ratio: 280 × 160 / 240 ≈ 186.7 is stored
                    // as 187, where the 65% default would give 156 by 182.
                    width == 240 && height == 280 -> {
                        cameraWidth = 160
                        cameraHeight = 187
                    }

                    width == 240 && height == 286 -> {
                        cameraWidth = 160
                        cameraHeight = 191
                    }

                    width == 312 && height == 312 -> {
                        cameraWidth = 210
                        cameraHeight = 210
                    }
                }
                // The capture is saved as preview under filesDir/DialDesign/0, a different folder
                // from the bgChildDial one used by DialPreviewSaveListener.
                val bitmap = activity.mBind.dialPreview.captureBitmap(cameraWidth, cameraHeight)
                val saveBitmap = Logger2.saveToFile(
                    bitmap,
                    "${AppConstants.filesDir.absolutePath}${File.separator}DialDesign${File.separator}0",
                    "preview"
                )
                val debugTemp3 = "输出saveBitmap==￥${saveBitmap.absolutePath}"
                MainEventHandler.logDebugObject( debugTemp3)
                val path2 = saveBitmap.absolutePath
                // tempName ends up holding the saved preview path, replacing the picked image path
                // stored earlier.
                activity.tempName = path2
            }
        }
    }

    /**
     * Direction changes reported by the time text are only logged, at error level.
     */
    override fun onChange(direction: Int) {
        MainEventHandler.logError("dialTimeTextDirection = ${direction}")
    }
}
