/*
 * SOS call count callbacks. A successful read also returns the minimum and maximum counts, and a
 * successful setting passes back the count.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

/**
 * SOS
 */
interface ISOSCallTimesListener : IListener {
    fun onSOSCallTimesReadSuccess(times: Int, minTimes: Int, maxTimes: Int)
    fun onSOSCallTimesReadFailed()
    fun onSOSCallTimesSettingSuccess(times: Int)
    fun onSOSCallTimesSettingFailed()
}
