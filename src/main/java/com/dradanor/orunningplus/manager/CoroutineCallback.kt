package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Completion of a Health Connect write started by hand; tag names the flow (0 SpO2, 1 blood
 * pressure ...) in the log when the write fails.
 */
class CoroutineCallback(private val tag: Int) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        result.exceptionOrNull()?.let { MainEventHandler.logErrorObject("Health Connect write $tag failed: $it") }
    }
}
