/*
 * Confirmation-dialog listener for a store watch face. On OK, it starts the download animation on
 * the clicked item, gives the DeviceManager the chosen face id, and saves a ZdDialModel holding
 * the connected device's address and the item's preview image. Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import db.RealmManager
import io.realm.kotlin.UpdatePolicy

class WatchFaceDownloadListener(
    val dialog: CommonDialog,
    val fragment: ClockFaceFragment,
    val view: View,
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        // isSending is set before anything else and is not reset in this class. The item's
        // download button and tip view are kept on the fragment.
        fragment.isSending = true
        fragment.downloadButton = view.findViewById<ArrowDownloadButton>(ViewIds.adb_start)
        fragment.tipView = view.findViewById<View>(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.tipView?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // The cast requires the adapter to hold WatchFaceBean entries at this position; any other
        // type throws ClassCastException.
        val customClockDialItem: CRPWatchFaceStoreInfo.WatchFaceBean = adapter.getItem(position) as CRPWatchFaceStoreInfo.WatchFaceBean
        MainEventHandler.logDebugObject("customClockDialItem==$customClockDialItem")
        DeviceManager.getInstance().setWatchFaceId(customClockDialItem.id)

        var deviceInfoModel = MainEventHandler.appRealmHolder().queryDeviceInfo()
        var url = customClockDialItem.preview
        // Preview URLs of at least four characters that do not start with "https" get their first four characters replaced by "https"
        val safeUrl = if (url != null && url.length >= 4 && !url.startsWith("https")) {
            "https${url.subSequence(4, url.length)}"
        } else {
            url
        }

        val dial = ZdDialModel()
        dial.dialId = 7L
        dial.mac= deviceInfoModel.bleAddress
        dial.previewImgPath = safeUrl
        // UpdatePolicy.ALL makes copyToRealm update an existing object with the same primary key
        // instead of failing.
        RealmManager.db.writeBlocking {
            copyToRealm(dial, updatePolicy = UpdatePolicy.ALL)
        }
        dialog.dismiss()
    }
}
