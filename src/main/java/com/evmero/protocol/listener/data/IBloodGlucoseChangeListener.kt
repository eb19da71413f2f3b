package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.MealInfo
import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel
import com.evmero.protocol.model.enums.EBloodGlucoseStatus

/** Blood glucose measurement progress and results, and the answers to the calibration commands. */
interface IBloodGlucoseChangeListener : IListener {
    fun onBloodGlucoseDetect(progress: Int, bloodGlucose: Float, level: EBloodGlucoseRiskLevel)

    fun onBloodGlucoseStopDetect()

    fun onDetectError(opt: Int, status: EBloodGlucoseStatus)

    fun onBloodGlucoseAdjustingSettingSuccess(isOpen: Boolean, adjustingValue: Float)

    fun onBloodGlucoseAdjustingSettingFailed()

    fun onBloodGlucoseAdjustingReadSuccess(isOpen: Boolean, adjustingValue: Float)

    fun onBloodGlucoseAdjustingReadFailed()

    fun onBGMultipleAdjustingSettingSuccess()

    fun onBGMultipleAdjustingSettingFailed()

    fun onBGMultipleAdjustingReadFailed()

    /** The three meals of the multiple adjusting table and whether it is on. */
    fun onBGMultipleAdjustingReadSuccess(isOpen: Boolean, mealInfo1: MealInfo, mealInfo2: MealInfo, mealInfo3: MealInfo)
}
