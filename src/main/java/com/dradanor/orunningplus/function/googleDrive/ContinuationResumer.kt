/*
 * Resumes the held continuation with null on every call and ignores the argument it receives.
 */
package com.dradanor.orunningplus.function.googleDrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResumer(private val continuation: Continuation<Any?>) : kotlin.Function1<Any?, Unit> {

	override fun invoke(it: Any?) {
		continuation.resume(null)
	}
}
