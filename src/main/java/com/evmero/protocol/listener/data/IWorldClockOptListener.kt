/*
 * World clock callbacks. A read returns the clock list with a CRC, and other operations report
 * success with a CRC or report failure, each tagged with a WorldClockOpt.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.WorldClock

interface IWorldClockOptListener : IListener {
    fun onWorldClockReadSuccess(worldClock: List<WorldClock>, crc: Int)
    fun onWorldClockOptSuccess(opt: WorldClockOpt, crc: Int)
    fun onWorldClockOptFailed(opt: WorldClockOpt)

    enum class WorldClockOpt {
        READ,
        ADD,
        MOVE,
        DELETE,
        DELETE_BY_DEVICE
    }
}
