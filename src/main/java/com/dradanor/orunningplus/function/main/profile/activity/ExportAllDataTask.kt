/*
 * Gathers all app data through AllDataCollector, turns the result into its string form and, when
 * that string is non-empty, saves it with DeviceIdUtil and posts "update_app_date_export_end" so
 * listeners learn the export finished.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import bus.EventHub
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.DeviceIdUtil
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.utils.logErrorObject
import app.event.MessageEvent
import export.AllDataCollector

class ExportAllDataTask(private val activity: LimitUserInfoActivity) {

    fun run()
    {
        // collect runs outside the try block, so a failure while collecting reaches the caller
        // instead of being logged.
        val obj = AllDataCollector.collect(activity)

        try {
            logDebugObject("objobjobj=" + obj)
            val jsonAES = obj.toString()
            var sb = StringBuffer()
            try {
                sb.append(jsonAES)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (sb!!.length > 0) {
                DeviceIdUtil.saveDeviceAuthorityManagementText(sb.toString(), OSportApplication.getContext())
                EventHub.getEventBus().post(MessageEvent("update_app_date_export_end"))
            }

        } catch (ex: java.lang.Exception) {
            logErrorObject(ex)
        }
    }
}
