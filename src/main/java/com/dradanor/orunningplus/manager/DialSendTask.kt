/*
 * Downloads a style package chosen by the device's style code, then scales the user's image and
 * turns it into dial image and background bitmaps. DialFileWriter packs these bitmaps into the
 * downloaded file, and the result is handed to startFirmwareUpdate. firmwareFlag is raised before
 * the download starts and is cleared only when the push info has no shape. Any exception posts
 * DIAL_SEND_END with false and cancels the calling coroutine.
 */
package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.greenrobot.eventbus.EventBus
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.TEXT_SEPARATOR
import device.styleCode
import dial.DialPushInfo
import dialfile.DialFileWriter
import app.event.MessageEvent
import graphics.DialBitmapUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import java.io.File

/**
 * 表盘发送任务
 */
suspend fun DeviceController.sendDialTask(dialData: DialPushInfo, filePath: String) {
    try {
        // Style codes 3 and 4 each get their own style model; every other code falls back to the
        // plain one.
        val styleModel = when (melriTecHub.stateStore.deviceInfo.deviceType().styleCode()) {
            3 -> "gui-8773"
            4 -> "gui-5681"
            else -> "gui"
        }

        // Raised before the download so it covers the whole send; only the no-shape branch below
        // lowers it again.
        firmwareFlag = true

        val callback = callbackHolder
        val styleList = callback.loadStyleList(styleModel)
        val downloadUrl = callback.getDownloadUrl(styleList)

        @Suppress("KotlinConstantConditions")
        TEXT_SEPARATOR.logDebugObject("MelriTec 下载表盘2 $downloadUrl")

        val file = callback.downloadStyles(downloadUrl)

        @Suppress("KotlinConstantConditions")
        TEXT_SEPARATOR.logDebugObject("MelriTec 下载表盘 ${file.absolutePath}")

        // With no shape nothing is built or sent; the firmware flag is cleared and the end is posted.
        dialData.shape?.apply {
            val height = this.height
            val width = this.width
            val opt = BitmapFactory.Options()
            // The first decode reads only the image size and allocates no pixels.
            opt.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, opt)
            val actualWidth: Int = opt.outWidth
            val actualHeight: Int = opt.outHeight
            opt.inSampleSize = 1 //如果小于1图片压缩后会变大，没有意义
            // The sample size comes from the longer side using integer division. For example, a
            // 1000x600 image with a shape width of 454 gives 1000 / 454 = 2, while a side that
            // already fits keeps the sample size at 1.
            if (actualWidth > actualHeight) {
                if (actualWidth > width) {
                    opt.inSampleSize = actualWidth / width
                }
            } else {
                if (actualHeight > height) {
                    opt.inSampleSize = actualHeight / height
                }
            }
            opt.inJustDecodeBounds = false
            val srcBits: Bitmap = BitmapFactory.decodeFile(filePath, opt)
            val resources = OSportApplication.getContext().resources
            val background = BitmapFactory.decodeResource(resources, R.drawable.dial_style1)
            val customImgBits = DialBitmapUtils.createImageBitmap(srcBits, this)
            val customBgBits =
                DialBitmapUtils.createBackgroundBitmap(srcBits, background, this, width, height)
            val support = melriTecHub.stateStore.features.isSupported(286)
            val talmeLor = DialFileWriter(file, customImgBits!!, customBgBits, support)
            talmeLor.apply {
                // The writer works through a temp_-prefixed file next to the downloaded style
                // file.
                outputFile = File(file.parent, "temp_${file.name}")
                autoScale = true
                useTempFile = true
            }
            val dialFile = talmeLor.write()
            val savePath = dialFile.absolutePath

            @Suppress("KotlinConstantConditions")
            TEXT_SEPARATOR.logDebugObject("开始发送表盘 $savePath")
            // The path of the written dial file is what gets pushed to the device.
            startFirmwareUpdate(true, savePath)
        } ?: run {
            firmwareFlag = false
            EventBus.getDefault().post(
                MessageEvent(
                    "DIAL_SEND_END",
                    false
                )
            )
        }
    } catch (e: Exception) {
        EventBus.getDefault().post(
            MessageEvent(
                "DIAL_SEND_END",
                false
            )
        )
        // After the failure event is posted, the caller's coroutine is cancelled, so the work that
        // follows in it stops.
        currentCoroutineContext().cancel()
    }
}
