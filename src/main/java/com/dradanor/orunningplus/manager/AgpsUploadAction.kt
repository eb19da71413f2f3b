/*
 * Suspending action that, when invoked in a coroutine scope, passes the held AGPS data to
 * sendAgpsPackets on the shared AgpsManager instance.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData
import kotlinx.coroutines.CoroutineScope

/**
 * AGPS 数据上传
 */
class AgpsUploadAction(private val agpsData: AgpsData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AgpsManager.instance.sendAgpsPackets(agpsData)
    }
}
