package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.SleepData

/** Sleep history read from the watch: progress, each night by day offset, and the end of the read. */
interface ISleepDataListener : IListener {
    fun onSleepDataChange(day: String?, sleepData: SleepData?)

    fun onSleepProgress(progress: Float)

    fun onSleepProgressDetail(day: String?, progress: Int)

    fun onReadSleepComplete()
}
