/*
 * Requests the watch face list for each tag the connection reports, setting total to the tag
 * count, raising num once per tag, and sharing both by reference with every
 * WatchFaceStoreListCallback.
 */
package com.dradanor.orunningplus.manager

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreTagCallback
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.event.MessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class WatchFaceStoreTagCallback(
    val total: Ref.IntRef,
    val num: Ref.IntRef,
    val manager: CrpManager,
    val requestInfo: CRPWatchFaceStoreRequestInfo,
) : CRPWatchFaceStoreTagCallback {
    override fun onWatchFaceStoreTagChange(infoList: MutableList<CRPWatchFaceStoreTagInfo>?) {
        // A null tag list leaves total unchanged and sends no list requests.
        if (infoList != null) {
            total.element = infoList.size
        }
        infoList?.forEach {
            MainEventHandler.log("getDialList: watchFaceInfosp0 ${it.tagId}")
            MainEventHandler.log("getDialList: watchFaceInfos ${it.tagName}")
            MainEventHandler.log("getDialList: watchFaceInfos ${it.list}")
            // num rises even when bleConnection is null and no query is sent.
            num.element++
            manager.bleConnection?.queryWatchFaceStoreList(
                requestInfo,
                it.tagId,
                WatchFaceStoreListCallback(total, manager, num),
            )
        }
    }

    override fun onError(msg: String?) {
        // On error, the faces that earlier pages collected are posted as DIAL_CRP_LIST; an empty
        // list posts nothing.
        if (manager.watchFaceList.isNotEmpty()) {
            EventBus.getDefault().post(
                MessageEvent(
                    "DIAL_CRP_LIST",
                    manager.watchFaceList,
                ),
            )
        }
        MainEventHandler.log("getDialList: watchFaceInfosp0 $msg")
    }
}
