/*
 * Holds the current device and decides when to ask the server for that device's notification data.
 * initSync throttles itself, compares the time since the last request with the device's stored
 * interval, stamps the new request time in Realm and then calls sendAppNotifications. That method
 * builds a GET or POST Retrofit call and hands the reply to DeviceResponseConsumer handlers on the
 * main thread. The deviceInfo set here is read by the writer functions in this package to choose
 * which rows to update.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.AppNotificationModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.function.appNotification.MySmartDevicesApi
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.DeviceResponseConsumer
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import db.RealmManager
import http.HttpRequestFactory
import io.realm.kotlin.ext.query
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import language.LanguageHelper
import mainthread.MainThreadSchedulers
import schedulers.SchedulerHolder
import java.net.URL

object MySmartDevicesUtils {
    /**
     * Wall-clock milliseconds of the last initSync call that passed the 10 s throttle.
     */
    private var lastInitTime = 0L

    // 获取设备
    var deviceInfo: DeviceInfoModel? = null
    /**
     * Only ever set to true in this object; while it is true, initSync returns at once.
     */
    @JvmField var isSyncing = false

    fun sendAppNotifications(digest: String?) {
        isSyncing = true
        val serverParameter: CommonServerParameter = OSportApplication.commonServerParameter
        val urlString = m_2.T()
        // Only a URL starting with http or https proceeds; a blank or unparsable value returns
        // without sending anything.
        if (urlString.isEmpty() || !(urlString.startsWith("https") or urlString.startsWith("http"))) {
            return
        }
        val url: URL = try {
            val url = URL(urlString)
            url
        } catch (e: Throwable) {
            return
        }
        val api = RetrofitClient.shared.buildRetrofit(url.protocol+"://"+url.host).create(MySmartDevicesApi::class.java)
        // Request type 0 selects GET and any other type a form POST. A non-null digest picks the
        // variant that also sends the stored digest.
        val call = if (HttpRequestFactory.getRequestType(url.toString()) == 0) {
            if (digest == null) {
                api.getWithParams(urlString, serverParameter.getValueMap(), serverParameter.getCrcValueMap())
            } else {
                api.getSigned(urlString, serverParameter.getValueMap(), serverParameter.getCrcValueMap(), digest)
            }
        } else {
            if (digest == null) {
                api.postForm(urlString, serverParameter.getValueMap(), serverParameter.getCrcValueMap())
            } else {
                api.postFormSigned(urlString, serverParameter.getValueMap(), serverParameter.getCrcValueMap(), digest)
            }
        }
        call.subscribeOn(SchedulerHolder.io)
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe(
                DeviceResponseConsumer.deviceImageSync,
                DeviceResponseConsumer.imageLinkError
            )
    }

    /**
     *  my_smart_devices 请求发送，
     */
    @Synchronized
    fun initSync() {
        // Skips when no URL is configured or a sync is in progress, and also when the previous
        // accepted call was under 10 s ago. For example, calls at 0 s and 7 s send only once.
        if (m_2.T().isEmpty() or isSyncing) return
        val curTime = System.currentTimeMillis()
        if (curTime - lastInitTime < 10 * 1000) return
        lastInitTime = curTime

        try {
            val dailySyncTime: Long

            deviceInfo = BleDeviceManager.queryDevice()
            // Only an empty address stops here. A null deviceInfo yields null, which is not "", so
            // the query continues with a null address.
            if (deviceInfo?.bleAddress == "") {
                return
            }
            val mDevice =
                RealmManager.db
                    .query<DeviceInfoManageModel>("bleAddress == $0", deviceInfo?.bleAddress)
                    .find().firstOrNull()
            if (mDevice != null) {

                // Seconds, matching the value this method writes into lastRequestDate.
                dailySyncTime = System.currentTimeMillis() / 1000

                // Sends only after more than requestDate seconds have passed since the last
                // request. For example, with lastRequestDate 1000 and requestDate 86400, it waits
                // until the time passes 87400.
                if (dailySyncTime.minus(mDevice.lastRequestDate) <= mDevice.requestDate) return
                MainEventHandler.log("MySmartDevicesUtils init curTime=" + dailySyncTime + "  " + mDevice.lastRequestDate + "   " + mDevice.requestDate)
                val appNotificationModel =
                    RealmManager.db.query<AppNotificationModel>(
                        "mac == $0 AND lang == $1",
                        deviceInfo?.bleAddress,
                        "${
                            LanguageHelper.getLocale().language.let {
                                if (it == "us") "en" else it
                            }
                        }_${LanguageHelper.getLocale().country}"
                    ).find().firstOrNull()
                // The new time is stored before the request is sent, so a failed request still
                // delays the next attempt by a full interval.
                RealmManager.db.writeBlocking(deviceInfoManageTimeWriter(dailySyncTime))
                sendAppNotifications(appNotificationModel?.digest)
            } else {
                MainEventHandler.log("MySmartDevicesUtils init mDevice==null")
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}
