/*
 * Suspends for 100 milliseconds without blocking the thread, then passes the file's path to the
 * world clock manager's sendDialFile.
 */
package com.dradanor.orunningplus.function.main.clockface

import kotlinx.coroutines.delay
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.io.File

suspend fun delayedFileSave(file: File) {

    delay(100)
    MainEventHandler.getWorldClockManager().sendDialFile(file.path)
}
