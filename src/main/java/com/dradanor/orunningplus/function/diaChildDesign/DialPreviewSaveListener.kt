/*
 * Handles the OK and Cancel buttons of the dial preview dialog; OK turns the custom dial view into
 * a 240 by 240 image, saves it and sends it to the device. On OK the dialog closes first and a
 * dial ID is generated if none is set. The view is then captured twice: once with highlighting
 * toggled when there is no background, and once between two updateChildren calls. Only the second
 * capture is scaled, saved and sent. Its saved path replaces activity.tempName before
 * sendLocalDial reads it together with activity.selectedTab.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.graphics.Bitmap
import android.graphics.Matrix

import com.google.android.gms.internal.measurement.b5_2
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.CommonDialog
import io.realm.kotlin.ext.query
import java.io.File
import app.shared.AppConstants
import imagestore.Logger2
import db.RealmManager

/**
 * [param] dialog : 对话框
 * [param] activity : 自定义表盘界面
 */
class DialPreviewSaveListener(private val dialog: CommonDialog, private val activity: CustomChildDialActivity) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
        // 未分配表盘 ID 时按当前时间生成
        if (activity.dialId == -1L) {
            // Seconds since the epoch are shifted right by 4 and bit 31 is set. For example, 3200
            // s gives 200, and 200 or 0x80000000 = 2147483848, so a generated ID is never -1.
            activity.dialId = (((System.currentTimeMillis() / 1000) shr 4) or 0x80000000)
        }
        // Reads the first stored dial info record, creating and storing a default one in a
        // blocking write if none exists; its width and height are only used in the log below.
        val modelTemp = RealmManager.db.query<ZdDialInfoModel>().find()
            .firstOrNull() ?: RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
        val deviceWidth = modelTemp.dialWidth
        val deviceHeight = modelTemp.dialHeight

        val view = activity.mBind.customDialView
        // With no background bitmap, the view is highlighted just for this capture and switched
        // off again right after it.
        if (view.backgroundBitmap == null) {
            view.isHighlighted = true
            view.invalidate()
        }
        val bitmap: Bitmap = b5_2.E(view)
        if (view.backgroundBitmap == null) {
            view.isHighlighted = false
            view.invalidate()
        }

        val width = bitmap.width
        val height = bitmap.height
        val f = 240f
        val matrix = Matrix()
        // Each axis is scaled to 240 on its own, so a 480 by 400 capture gets factors 0.5 and 0.6
        // and ends as 240 by 240; sizes of 0 or less are passed as 1.
        matrix.postScale(f / width, f / height)
        Bitmap.createBitmap(
            bitmap,
            0,
            0,
            if (width <= 0) 1 else width,
            if (height <= 0) 1 else height,
            matrix,
            true
        )

        val photoPath = "输出photoPath==" + activity.tempName
        MainEventHandler.logDebugObject(photoPath)

        val viewCopy = activity.mBind.customDialView
        // The second capture is taken between this call and the false/false call below, so the
        // child update lasts only for that capture.
        viewCopy.updateChildren(true, hasFixScale = true)
        val bitmapBg: Bitmap = b5_2.E(viewCopy)

        viewCopy.updateChildren(false, hasFixScale = false)

        val bgWidth = bitmapBg.width
        val bgHeight = bitmapBg.height
        val fCopy = 240f
        val matrixCopy = Matrix()
        matrixCopy.postScale(fCopy / bgWidth, fCopy / bgHeight)
        val bitmapCopy = Bitmap.createBitmap(
            bitmapBg,
            0,
            0,
            if (bgWidth <= 0) 1 else bgWidth,
            if (bgHeight <= 0) 1 else bgHeight,
            matrixCopy,
            true
        )
        //3 正式保存
        val saveBitmap = Logger2.saveToFile(
            bitmapCopy,
            "${AppConstants.filesDir.absolutePath}${File.separator}DialDesign${File.separator}bgChildDial",
            "preview"
        )

        val debugTemp3 = "输出saveBitmap==￥${saveBitmap.absolutePath} $deviceWidth $deviceHeight"
        MainEventHandler.logDebugObject( debugTemp3)
        val path = saveBitmap.absolutePath
        // tempName now holds the saved preview path rather than the value logged above, and
        // sendLocalDial reads it from there.
        activity.tempName = path
        BleDeviceManager.getInstance().sendLocalDial(
            activity.selectedTab,
            activity.tempName
        )
    }
}
