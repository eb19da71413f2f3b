package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.BloodComponent
import com.evmero.protocol.model.enums.EBloodComponentDetectState

/**
 * 血液成分仪表盘检测
 */
interface IBloodComponentDetectListener : IListener {
    /**检测结束*/
    fun onDetectStop()

    /**检测中数据变化*/
    fun onDetecting(progress: Int, bloodComponent: BloodComponent)

    /**检测失败*/
    fun onDetectFailed(errorState: EBloodComponentDetectState)

    /**检测成功*/
    fun onDetectComplete(bloodComponent: BloodComponent)
}
