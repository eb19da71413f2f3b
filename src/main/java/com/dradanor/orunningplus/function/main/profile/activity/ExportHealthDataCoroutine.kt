package com.dradanor.orunningplus.function.main.profile.activity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The profile page's "export health data" row (LimitUserInfoClickListener, launched in the
 * activity's scope): the full data export, on the IO dispatcher (LimitUserInfoTask). The
 * continuation argument is the coroutine slot the caller passes as null.
 */
class ExportHealthDataCoroutine(
    private val activity: LimitUserInfoActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LimitUserInfoTask(activity).run()
}
