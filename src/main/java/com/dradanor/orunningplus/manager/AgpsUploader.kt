package com.dradanor.orunningplus.manager

import app.event.MessageEvent
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

/** The other name under which the AGPS screen's handlers and downloads reach the AGPS pusher. */
typealias AgpsManager = AgpsUploader

/**
 * Pushes AGPS (satellite assistance) data to the connected watch. Each family's manager knows how
 * its chip takes the data (where to download it, how to inject it), so the push is handed to the
 * connected manager's syncAgps; without a connected watch the screen hears AGPS_SEND_END false at
 * once. The family's push reports AGPS_SEND_PROGRESS and AGPS_SEND_END itself.
 */
object AgpsUploader {
    /** The single pusher, as the callers that ask for an instance reach it. */
    @JvmStatic
    val instance: AgpsUploader
        get() = this

    /** Client of the AGPS file downloads. */
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient()

    /** The push the AGPS screen starts for the signed-in user. */
    suspend fun fetchAndSendAgpsData(userId: Any?) {
        MainEventHandler.logDebugObject("AGPS 推送 userId=$userId")
        push()
    }

    /** Pushes the AGPS entry that matches the watch's AGPS type. */
    @JvmStatic
    fun syncAgps(agpsData: AgpsData) {
        MainEventHandler.logDebugObject("AGPS 推送 gpsVersion=${agpsData.gpsVersion}")
        push()
    }

    /** Pushes the AGPS entry (AGPS type 2). */
    suspend fun writeAgpsFile(agpsData: AgpsData) {
        syncAgps(agpsData)
    }

    /** Pushes the AGPS entry (AGPS type 3). */
    suspend fun sendAgpsPackets(agpsData: AgpsData) {
        syncAgps(agpsData)
    }

    private fun push() {
        val manager = BleDeviceManager.instance.currManager
        if (manager == null || !manager.isConnected()) {
            MainEventHandler.logDebugObject("AGPS 推送失败: 设备未连接")
            EventBus.getDefault().post(MessageEvent("AGPS_SEND_END", false as Any))
            return
        }
        manager.syncAgps()
    }
}
