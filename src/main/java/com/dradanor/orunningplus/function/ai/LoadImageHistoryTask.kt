package com.dradanor.orunningplus.function.ai

import app.shared.AppConstants
import app.storage.StorageUtil
import java.io.File

/**
 * Fills the history screen's image list from the AI_Image folder, oldest to newest by the date in
 * each file name.
 */
class LoadImageHistoryTask (private val activity: AIImageHistoryActivity) {

    fun run() {
        val filePath = AppConstants.filesDir.absolutePath + File.separator + "AI_Image"
        if (StorageUtil.isExistingDirectory(filePath)) {
            val imageFiles: Array<File>? = File(filePath).listFiles()
            // Files are sorted by the timestamp text, not as numbers, so stamps with different
            // digit counts would be misordered.
            // The saved images are named by their time in epoch seconds (AIImageShowClickListener).
            imageFiles?.sortBy { file -> file.name.substringBefore('.') }
            // The list is cleared only when files exist, so an empty or unreadable folder leaves
            // the previous entries in place.
            if (!imageFiles.isNullOrEmpty()) {
                var size2 = 0
                activity.imageList.clear()
                while (size2 < imageFiles.size) {
                    activity.imageList.add(AIImageBean(imageFiles[size2]))
                    size2++
                }
            }
        }
    }
}
