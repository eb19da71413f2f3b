/*
 * Passes a finished download task's file path to the world clock manager from MainEventHandler.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.arialyy.aria.core.task.DownloadTask
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

internal suspend fun ProcessDownloadTaskCoroutine(task: DownloadTask) {
        MainEventHandler.getWorldClockManager().handleDownloadedFile(task.filePath)
    }
