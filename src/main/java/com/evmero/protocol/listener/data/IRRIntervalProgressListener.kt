package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.DayState
import com.evmero.protocol.model.datas.RRIntervalData

/** RR-interval read: each finished block with the progress, then the blocks of the day. */
interface IRRIntervalProgressListener : IListener {
    fun onReadRRIntervalProgressChanged(progress: Float, data: RRIntervalData)

    fun onReadRRIntervalComplete(dayState: DayState?, list: List<RRIntervalData>?)
}
