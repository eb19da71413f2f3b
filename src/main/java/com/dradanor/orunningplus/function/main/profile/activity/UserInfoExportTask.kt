/*
 * Writes a JSON export to storage via DeviceIdUtil and announces it on EventBus;
 * UserInfoExportLauncher calls run() on Dispatchers.IO. The "is_request_log" preference, false by
 * default, chooses between the stored RetrofitLogModel records and the data AgpsManager collects
 * for the activity. Each branch saves and posts only for non-empty text, and routes failures to
 * MainEventHandler.logErrorObject rather than throwing.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import app.event.MessageEvent
import app.util4.AgpsManager
import com.dradanor.db.model.RetrofitLogModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.bean.DeviceIdUtil
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import org.greenrobot.eventbus.EventBus

class UserInfoExportTask(private val activity: UserInfoActivity) {
    
    // Exports the stored request logs when request logging is on, otherwise all user data
    fun run() {
        if (PrefsStore.getBoolean("is_request_log", false)) {
            val realm = RealmManager.db as d2_2
            // TRUEPREDICATE selects every RetrofitLogModel.
            val logDataList = realm.k(RetrofitLogModel::class, "TRUEPREDICATE", *arrayOfNulls<Any>(0)).a()
            val listPageSource = realm.h(logDataList, -1).toString()
            try {
                MainEventHandler.logDebugObject("objobjobj=$listPageSource")
                val stringBuffer = StringBuffer()
                try {
                    stringBuffer.append(listPageSource)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Empty text is neither saved nor announced, so "update_app_date_export_end" is
                // not posted.
                if (stringBuffer.isNotEmpty()) {
                    val exportToJson = stringBuffer.toString()
                    DeviceIdUtil.saveDeviceAuthorityManagementText(exportToJson, AppContextHolder.getAppContext())
                    // Posted only after the save returns; if the save throws, the outer catch logs
                    // the error and no event is sent.
                    EventBus.getDefault().post(MessageEvent("update_app_date_export_end"))
                }
            } catch (e2: Exception) {
                MainEventHandler.logErrorObject(e2)
            }
        } else {
            try {
                val agpsBasic = AgpsManager.collectAllData(activity)
                // Pretty-printing adds line breaks and indentation to the saved JSON.
                val exportToJson = com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(agpsBasic)
                val stringBuffer = StringBuffer()
                try {
                    stringBuffer.append(exportToJson)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (stringBuffer.isNotEmpty()) {
                    val exportToJson2 = stringBuffer.toString()
                    DeviceIdUtil.saveDeviceAuthorityManagementText(exportToJson2, AppContextHolder.getAppContext())
                    EventBus.getDefault().post(MessageEvent("update_app_date_export_end"))
                }
            } catch (e3: Exception) {
                // This branch logs the exception's text, whereas the request-log branch passes the
                // exception itself.
                MainEventHandler.logErrorObject(e3.toString() + "")
            }
        }
    }
}
