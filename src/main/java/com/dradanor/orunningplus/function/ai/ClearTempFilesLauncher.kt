package com.dradanor.orunningplus.function.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 清除缓存文件
 */
suspend fun clearTempFiles(tempList: ArrayList<AIImageBean>) {
    // Runs on the IO dispatcher so the file deletions never block the caller's thread; a failed
    // delete is ignored and the loop goes on.
    withContext(Dispatchers.IO) {
        tempList.forEach {
            // 删除文件
            it.imageFile.delete()
        }
    }
}
