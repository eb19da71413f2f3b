package com.dradanor.orunningplus.utils

import com.evmero.protocol.listener.data.IAllHealthDataListener

/**
 * Listener of the Evmero watch's daily health read (EvmeroManager.readDailyHealthData): logs the
 * read's progress and its end; the records themselves reach the origin-data listener.
 */
class AllHealthDataListener : IAllHealthDataListener {

    override fun onProgress(progress: Float) {
        LogUtil.d("readAllHealthData progress=$progress")
    }

    override fun onReadSleepComplete() {
        LogUtil.d("readAllHealthData sleep complete")
    }

    override fun onReadOriginComplete() {
        LogUtil.d("readAllHealthData origin complete")
    }
}
