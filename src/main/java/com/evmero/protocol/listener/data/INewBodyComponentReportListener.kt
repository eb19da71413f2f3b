/*
 * Signals that a new body component measurement is available, without carrying its data.
 */
package com.evmero.protocol.listener.data

interface INewBodyComponentReportListener {
    /**
     * 设备身体成分测量完成后，会回调这个新数据通知
     */
    fun onNewBodyComponentReport()
}
