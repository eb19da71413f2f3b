package com.dradanor.orunningplus.utils.file

import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.io.File

/**
 * File helpers of the dial downloads (DownloadCallback): a downloaded dial that is not sent as
 * FunDo index/size frames is kept as the app's dial file and handed to the bound watch.
 */
object FileIOUtils {
    private const val DIAL_DIR = "dial"
    private const val DIAL_FILE = "asic_dial.bin"

    /**
     * Saves the downloaded dial [bytes] as the app's dial file (replacing the last one) and pushes
     * that file to the bound watch through its family manager.
     */
    @JvmStatic
    suspend fun saveAsicDial(bytes: ByteArray) {
        val dir = File(AppContextHolder.getAppContext().filesDir, DIAL_DIR)
        if (!dir.isDirectory && !dir.mkdirs()) {
            MainEventHandler.logInfo("dial directory not made: " + dir.path)
            return
        }
        val file = File(dir, DIAL_FILE)
        file.writeBytes(bytes)
        MainEventHandler.logInfo("dial saved: " + file.path + " (" + bytes.size + " bytes)")
        BleDeviceManager.getInstance().sendDialFile(file.path)
    }
}
