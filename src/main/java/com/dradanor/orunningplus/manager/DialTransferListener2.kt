/*
 * Listens to a CRP dial file transfer and reports it on the EventBus: progress goes out as
 * DIAL_SEND_PROGRESS with the transmitted count, and the end as DIAL_SEND_END with false on error
 * and true on completion. On completion it also runs DialInfoSaveBlock2 with the id from a_2.f().
 * It then saves the preview bitmap held in bitmapRef, and the optional background from
 * backgroundRef, as image files, and records them with the current device's mac in a ZdDialModel
 * written by DialSaveTransaction. The two Ref holders are read only at completion, so they must be
 * filled before the transfer ends.
 */
package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import com.crrepa.ble.conn.listener.CRPFileTransListener
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.io.File
import androidx.viewpager.widget.a_2
import app.shared.AppConstants
import app.db.property.ErrorLogger
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import time.TimeUtils
import db.RealmManager
import kotlin.jvm.internal.Ref

class DialTransferListener2(
    val owner: CrpManager,
    val bitmapRef: Ref.ObjectRef<Any?>,
    val backgroundRef: Ref.ObjectRef<Any?>,
) : CRPFileTransListener {
    override fun onError(errorCode: Int) {
        MainEventHandler.logDebugObject("onError: $errorCode")
        EventBus.getDefault().post(MessageEvent("DIAL_SEND_END", false as Any))
    }

    override fun onTransCompleted() {
        MainEventHandler.logDebugObject("onTransCompleted")
        // The end event is posted before either database write, so subscribers may see success
        // before the dial records exist.
        EventBus.getDefault().post(MessageEvent("DIAL_SEND_END", true as Any))

        val userId = a_2.f()
        val currDial = Ref.ObjectRef<ZdDialInfoModel?>()
        RealmManager.db.writeBlocking(DialInfoSaveBlock2(userId, currDial))

        // The holder must contain a Bitmap; a null or any other value makes this cast throw.
        val previewBitmap: Bitmap = bitmapRef.element as Bitmap

        val backgroundBitmap: Bitmap? = backgroundRef.element as Bitmap?
        with(owner) {
            val currBle = MainEventHandler.getDeviceDao().getCurrentDevice()
            val data =
                ZdDialModel().apply {
                    dialId = 2L
                    mac = currBle.mac
                    val dir =
                        "${AppConstants.filesDir.absolutePath}${File.separator}DialDesign${File.separator}2"
                    // The file name uses whole seconds, so at 5_999 ms the name is preview_5.
                    previewImgPath =
                        ErrorLogger.saveBitmap(previewBitmap, dir, "preview_${(TimeUtils.currentTimeMillis() / 1000)}").absolutePath
                    // Without a background only previewImgPath is set, and backgroundImgPath keeps
                    // the model's default.
                    if (backgroundBitmap != null) {
                        backgroundImgPath =
                            ErrorLogger.saveBitmap(backgroundBitmap, dir, "bg").absolutePath
                    }
                }
            RealmManager.db.writeBlocking(DialSaveTransaction(currBle, data))
        }
    }

    override fun onTransProgressChanged(transmitted: Int) {
        MainEventHandler.logDebugObject("onTransProgressChanged: $transmitted")
        EventBus.getDefault().post(MessageEvent("DIAL_SEND_PROGRESS", transmitted))
    }

    override fun onTransProgressStarting() {
        MainEventHandler.logDebugObject("onTransProgressStarting")
    }
}
