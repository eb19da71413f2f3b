/*
 * Reads a track file and, only for bracelet types "100" or "101", puts an OTA frame header in
 * front of it and loads it into OtaUpgrader, then sets a DeviceEventListener2 built with 4 as its
 * listener. For any other type, the method only logs.
 */
package com.dradanor.orunningplus.utils

import bytes.ByteUtils
import com.dradanor.orunningplus.manager.DeviceEventListener2
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import files.FileUtils
import app.bluetooth3.OtaUpgrader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream

suspend fun pushTrackFile(file: File) {
    val path = file.absolutePath
    MainEventHandler.log("轨迹文件推送开始" + System.currentTimeMillis() + " --")
    val byteArray = FileUtils.readBytes(path)
    MainEventHandler.log("byteArray=" + ByteUtils.bytesToHex(byteArray))
    val status = com.dradanor.orunningplus.manager.UserDeviceRepository.getDeviceInfo().braceletType

    var isPushBin = false
    if (status == "100" || status == "101") {
        isPushBin = true
    }

    if (isPushBin) {
        val headBytes: ByteArray = OtaUpgrader.buildOtaFrame(
            byteArray,
            4
        )
        // The frame header always takes the first 53 bytes
        val data: ByteArray = ByteArray(byteArray.size + 53)
        System.arraycopy(headBytes, 0, data, 0, 53)
        System.arraycopy(byteArray, 0, data, 53, byteArray.size)
        MainEventHandler.log("包大小：" + data.size)
        MainEventHandler.log("输出轨迹文件推送开始data=" + status + " data" + ByteUtils.bytesToHex(byteArray) + " \nheadBytes=" + ByteUtils.bytesToHex(headBytes) + " \nbyteArray=" + ByteUtils.bytesToHex(data))
        val inputStream: InputStream = ByteArrayInputStream(data)
        val instance = OtaUpgrader.getInstance()
        instance.loadFirmware(inputStream)
        OtaUpgrader.getInstance().listener = DeviceEventListener2(4)
    }
}
