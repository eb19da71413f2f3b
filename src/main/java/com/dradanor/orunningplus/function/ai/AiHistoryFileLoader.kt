/*
 * Collects up to three files from the AI_Image folder under the app's files directory, newest
 * first, and stores them on the activity for the history thumbnails.
 */
package com.dradanor.orunningplus.function.ai

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.utils.LogConfig
import app.shared.AppConstants
import app.storage.StorageUtil
import java.io.File

internal class AiHistoryFileLoader(private val activity: OpenAIDialActivity) {

    suspend fun load() {
        val folderPath = String.format("%s%s%s", AppConstants.filesDir.absolutePath, File.separator, "AI_Image");
        val fileS: MutableList<File> = ArrayList()
        // If the folder is missing or listFiles returns null, the list stays empty, and the binder
        // then shows the empty view.
        if (StorageUtil.isExistingDirectory(folderPath)) {
            val folderA = File(folderPath)
            val files = folderA.listFiles()
            if (files != null) {
                files.sortByDescending { it.lastModified() }
                for (i in files.indices) {
                    val file = files[i]
                    // Files after the third newest are skipped.
                    if (i < 3) {
                        fileS.add(file)
                    }
                }
            }
        }
        activity.fileList = fileS
        LogConfig.LINE_SEPARATOR
        FunDoHelpers.logList("查询到的图片：", activity.fileList)
    }
}
