/*
 * Requests one track record file from the device per call, walking the pending entries from last
 * to first with retryCount2 as the offset, which grows only after both commands are sent.
 */
package com.dradanor.orunningplus.manager

import app.bluetooth3.BluetoothCommandBuilder as FundoUtils
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.event.MessageEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

internal suspend fun FundoBluetoothManager.syncTrackRecords() {
    counterZ = 0
    pendingRequests = arrayListOf()
    if (pendingList.isEmpty()) {
        return
    }
    // With 3 entries, successive calls read indices 2, 1 and 0, and the fourth call returns here.
    if (pendingList.size <= retryCount2) {
        return
    }
    // entries are taken from the end of the list backwards
    val map =
        pendingList[pendingList.size - 1 - retryCount2]
            as HashMap<String, Any>
    val fileLength = map["fileLength"] as Int
    var name = map["name"] as String
    val notModify = map["notModify"] as Int
    // A negative length or an empty name posts device_track_record_return and leaves retryCount2
    // as it is, so the next call reads the same entry.
    if (fileLength < 0) {
        EventBus.getDefault().post(
            MessageEvent(
                "device_track_record_return",
            ),
        )
        return
    }
    if (name == "") {
        EventBus.getDefault().post(
            MessageEvent(
                "device_track_record_return",
            ),
        )
        return
    }
    fundooWriter.clear()
    pendingRequests.add(name)
    val contactsBytes = FundoUtils.getInstance().buildNamedCommand(0, name)
    sendBytes2(contactsBytes)
    // Suspends for one second between the two commands for the same name.
    delay(1000)
    val contactsBytes2 = FundoUtils.getInstance().buildNamedCommand(1, name)
    sendBytes2(contactsBytes2)
    MainEventHandler.log(
        "获取本地轨迹信息响应namecontactsBytes2 name$name fileLength$fileLength notModify$notModify",
    )
    retryCount2++
}
