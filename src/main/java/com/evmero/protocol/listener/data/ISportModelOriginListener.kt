package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.SportModelGPSWatchOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginItemData

/** The read of the sport-mode records: progress, each record's head and items, and the end. */
interface ISportModelOriginListener : IListener {
    fun onReadOriginProgress(progress: Float)

    fun onReadOriginProgressDetail(day: Int, date: String?, allPackage: Int, currentPackage: Int)

    fun onHeadChangeListListener(sportModelHeadData: SportModelOriginHeadData)

    fun onGPSWatchSportModeHeadChange(sportModelGPSWatchOriginHeadData: SportModelGPSWatchOriginHeadData)

    fun onItemChangeListListener(sportModelItemData: List<SportModelOriginItemData>)

    fun onReadOriginComplete()
}
