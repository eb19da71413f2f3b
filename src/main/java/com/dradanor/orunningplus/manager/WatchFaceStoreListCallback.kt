/*
 * Collects the watch faces returned for each tag into the manager's shared list; total and num are
 * counters shared with the tag callback, and once they are equal it calls x and then w with 5000L
 * and a WatchFaceListDelayTask on the manager's delayHandler.
 */
package com.dradanor.orunningplus.manager

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreCallback
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.event.MessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class WatchFaceStoreListCallback(
    val total: Ref.IntRef,
    val manager: CrpManager,
    val num: Ref.IntRef,
) : CRPWatchFaceStoreCallback {
    override fun onWatchFaceStoreChange(watchFaceInfos: CRPWatchFaceStoreInfo?) {
        watchFaceInfos?.let {
            MainEventHandler.log("getDialList: watchFaceInfossize${total.element}  ${watchFaceInfos.total}")
            MainEventHandler.log("getDialList: watchFaceInfos== $watchFaceInfos")
            if (watchFaceInfos.list.isNotEmpty()) {
                manager.watchFaceList.addAll(watchFaceInfos.list)
            }
            // Each page that arrives while the counters are equal repeats both calls.
            if (total.element == num.element) {
                manager.delayHandler?.x()
                manager.delayHandler?.w(5000L, WatchFaceListDelayTask(manager))
            }
        }
        MainEventHandler.log("getDialList: watchFaceInfos== $watchFaceInfos")
    }

    override fun onError(msg: String?) {
        MainEventHandler.log("watchFaceInfosonError $msg")
        // Errors post DIAL_GET_LIST_ERROR with no payload; pages already collected stay in the
        // list.
        EventBus.getDefault().post(
            MessageEvent(
                "DIAL_GET_LIST_ERROR",
            ),
        )
    }
}
