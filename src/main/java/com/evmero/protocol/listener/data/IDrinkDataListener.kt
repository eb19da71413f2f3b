package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.DrinkData

/** Drinking records read from the watch, one at a time with the record's mode byte, then the end. */
interface IDrinkDataListener : IListener {
    fun onDrinkDataChange(model: Int, data: DrinkData)

    fun onReadDrinkComplete()
}
