package com.evmero.protocol.listener.data

import com.evmero.protocol.model.datas.MealInfo
import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel
import com.evmero.protocol.model.enums.EBloodGlucoseStatus

/** A blood glucose listener that ignores every answer it does not override. */
abstract class AbsBloodGlucoseChangeListener : IBloodGlucoseChangeListener {
    override fun onBloodGlucoseDetect(progress: Int, bloodGlucose: Float, level: EBloodGlucoseRiskLevel) {}

    override fun onBloodGlucoseStopDetect() {}

    override fun onDetectError(opt: Int, status: EBloodGlucoseStatus) {}

    override fun onBloodGlucoseAdjustingSettingSuccess(isOpen: Boolean, adjustingValue: Float) {}

    override fun onBloodGlucoseAdjustingSettingFailed() {}

    override fun onBloodGlucoseAdjustingReadSuccess(isOpen: Boolean, adjustingValue: Float) {}

    override fun onBloodGlucoseAdjustingReadFailed() {}

    override fun onBGMultipleAdjustingSettingSuccess() {}

    override fun onBGMultipleAdjustingSettingFailed() {}

    override fun onBGMultipleAdjustingReadFailed() {}

    override fun onBGMultipleAdjustingReadSuccess(isOpen: Boolean, mealInfo1: MealInfo, mealInfo2: MealInfo, mealInfo3: MealInfo) {}
}
