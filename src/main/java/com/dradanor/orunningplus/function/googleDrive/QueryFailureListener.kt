package com.dradanor.orunningplus.function.googleDrive

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** A failed Drive listing: the waiting listFiles call throws the task's exception. */
class QueryFailureListener(private val continuation: Continuation<*>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
