/*
 * Callbacks for one body component measurement: progress with a lead state while it runs, then a
 * BodyComponent on success, a DetectState on failure, or a stop signal.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

import com.evmero.protocol.model.datas.BodyComponent
import com.evmero.protocol.model.enums.DetectState

interface IBodyComponentDetectListener : IListener {
    fun onDetecting(progress: Int, leadState: Int) //检测中
    fun onDetectSuccess(bodyComponent: BodyComponent) //检测成功
    fun onDetectFailed(detectState: DetectState) //检测失败
    fun onDetectStop() //停止
}
