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

/** The launch block the Java click listener hands to a coroutine launch: deletes the temp images. */
class ClearTempFilesLauncher(
    private val tempList: ArrayList<AIImageBean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = clearTempFiles(tempList)
}
