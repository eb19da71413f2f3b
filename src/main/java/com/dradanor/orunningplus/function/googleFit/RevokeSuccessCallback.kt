package com.dradanor.orunningplus.function.googleFit

import com.dradanor.orunningplus.realmUpdate.MainEventHandler

//取消授权成功回调
class RevokeSuccessCallback(private val func: RevokeFitCallback) : (Void?) -> Unit {
    /**
     * Ignores the Void result, logs, and forwards the success code 1 to RevokeFitCallback.
     */
    override fun invoke(responseHealthKit: Void?) {
        MainEventHandler.logDebein("取消授权成功")
        func.invoke(1)
    }
}
