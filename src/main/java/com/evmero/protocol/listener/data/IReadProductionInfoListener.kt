/*
 * Delivers the device ProductionInfo after a successful read, or a failure signal with no data.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.ProductionInfo

interface IReadProductionInfoListener : IListener {
    fun onReadSuccess(productionInfo: ProductionInfo)
    fun onReadFail()
}
