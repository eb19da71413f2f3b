package com.dradanor.orunningplus.utils

import kotlinx.coroutines.CoroutineScope

/**
 * The splash screen's app-status check as a coroutine body: launched with the status URL, it runs
 * checkAppStatus (AppStatusFetcher.kt) on that URL.
 */
class AppStatusCheckTask(private val url: String) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkAppStatus(url)
    }
}
