/*
 * Handles the reply to the sport URL request sent by SportResourceManager.requestSportUrl. It
 * clears the manager's requesting flag and reads the icon, OSD and bin URLs from the JSON reply
 * into the manager. It starts the OSD or icon download when forced or when that URL differs from
 * the stored one. It then replaces the stored URL record and stamps the refresh time and device
 * type that refreshSportResources checks.
 */
package com.dradanor.orunningplus.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.orunningplus.bean.SportUrlBean
import com.dradanor.orunningplus.base.FragmentFactory
import com.dradanor.orunningplus.manager.ServiceFactory
import com.dradanor.orunningplus.manager.UserDeviceRepository
import db.RealmManager
import io.realm.kotlin.ext.query
import http.HttpRequestFactory
import com.dradanor.orunningplus.realmUpdate.logDebug
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * forceRefresh forces the OSD download and forceImageRefresh forces the icon download, whatever
 * the URL comparison gives.
 */
class SportResourceCallback2(val url: String, val forceRefresh: Boolean, val forceImageRefresh: Boolean) : Callback {
    val onComplete = FragmentFactory.factory

    override fun onFailure(call: Call, e: IOException) {
        logErrorObject("请求失败：$e")
        SportResourceManager.requesting = false
    }

    override fun onResponse(call: Call, response: Response) {
        // Cleared before parsing, so a reply that fails to parse still allows the next request.
        SportResourceManager.requesting = false
        val body = response.body
        if (body != null) {
            logDebug("SportResourceUtils", "请求成功！-！")
            try {
                val json = body.string()
                // A reply that is not a JSON object is dropped without saving or stamping the
                // refresh time, so the next due refresh asks again.
                if (JsonParser.parseString(json).isJsonObject) {
                    logDebug("SportResourceUtils", "请求运动链接：$json")
                    val bean = Gson().fromJson(json, SportUrlBean::class.java)
                    logDebug("SportResourceUtils", "请求返回结果：${bean.getSportModeICON_url}")
                    logDebug("SportResourceUtils", "请求返回结果：${bean.getSportModeBIN_url}")
                    logDebug("SportResourceUtils", "请求返回结果：${bean.getSportModeOSD_url}")
                    SportResourceManager.iconUrl = bean.getSportModeICON_url ?: ""
                    SportResourceManager.osdUrl = bean.getSportModeOSD_url ?: ""
                    SportResourceManager.binUrl = bean.getSportModeBIN_url ?: ""
                    val model = RealmManager.db.query<SportPushUrlModel>().find().lastOrNull()
                    val osdChanged: Boolean
                    val iconChanged: Boolean
                    // Compared against the last stored record before it is replaced below; with no
                    // record stored, both downloads count as changed.
                    if (model != null) {
                        osdChanged = model.osdUrl != SportResourceManager.osdUrl
                        iconChanged = model.iconUrl != SportResourceManager.iconUrl
                    } else {
                        iconChanged = true
                        osdChanged = true
                    }
                    if (forceRefresh || osdChanged) {
                        val builder = HttpRequestFactory.createRequest(SportResourceManager.osdUrl, true, false)
                        OkHttpClient().newCall(builder.build())
                            .enqueue(SportResourceCallback(onComplete, 1))
                    }
                    if (forceImageRefresh || iconChanged) {
                        val builder = HttpRequestFactory.createRequest(SportResourceManager.iconUrl, true, false)
                        OkHttpClient().newCall(builder.build())
                            .enqueue(SportResourceCallback(ServiceFactory.iconComplete, 0))
                    }
                    // Deletes every stored record before adding the new one, so one record remains
                    // and the manager's lastOrNull finds it.
                    RealmManager.db.writeBlocking {
                        delete(query<SportPushUrlModel>().find())
                        val urlModel = SportPushUrlModel()
                        urlModel.baseUrl = url
                        urlModel.iconUrl = SportResourceManager.iconUrl
                        urlModel.osdUrl = SportResourceManager.osdUrl
                        urlModel.binUrl = SportResourceManager.binUrl
                        copyToRealm(urlModel)
                    }
                    // Stored in epoch seconds; refreshSportResources compares it against its
                    // shielding window, which is given in hours.
                    PreferenceUtils2.putValue(System.currentTimeMillis() / 1000, "sport_mode_shielding_time")
                    val name = UserDeviceRepository.instance.getDeviceInfo().deviceType
                    PreferenceUtils2.putValue(name, "sport_model_device")
                }
            } catch (e: Exception) {
                logErrorObject(e)
            }
        }
    }


}
