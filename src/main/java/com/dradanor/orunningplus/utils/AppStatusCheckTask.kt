package com.dradanor.orunningplus.utils

import kotlinx.coroutines.CoroutineScope

/**
 * The splash screen's app-status check as a coroutine body (GlobalScope.launch(block =
 * AppStatusCheckTask(url))): it runs checkAppStatus (AppStatusFetcher.kt) on the status URL. A
 * class cannot take a suspend extension function type as its supertype, so the name builds the
 * body.
 */
@Suppress("FunctionName")
fun AppStatusCheckTask(url: String): suspend CoroutineScope.() -> Unit = { checkAppStatus(url) }
