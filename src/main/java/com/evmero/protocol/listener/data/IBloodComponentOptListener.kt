/*
 * Callbacks for reading and setting the blood component feature. Both success methods return the
 * on/off flag with the BloodComponent values, while failures carry no data.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.BloodComponent

/**
 * 血液成分相关操作
 */
interface IBloodComponentOptListener : IListener {
    fun onBloodCompositionReadSuccess(
        isOpen: Boolean,
        bloodComposition: BloodComponent
    )
    fun onBloodCompositionReadFailed()

    fun onBloodCompositionSettingSuccess(isOpen: Boolean, bloodComposition: BloodComponent)
    fun onBloodCompositionSettingFailed()
}
