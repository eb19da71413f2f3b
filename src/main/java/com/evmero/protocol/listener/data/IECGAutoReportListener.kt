package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.TimeData

/** An ECG measurement the watch took on its own: the report type and when it was taken. */
fun interface IECGAutoReportListener : IListener {
    fun onECGAutoReport(reportType: Int, time: TimeData)
}
