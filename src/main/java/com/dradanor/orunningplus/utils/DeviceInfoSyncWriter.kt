/*
 * Returns a Realm write block that stores the sync interval, the request time and the preview
 * image on the first DeviceInfoManageModel for the current device address, whatever its stored
 * locale, and rewrites that row's locale to the current one.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import language.LanguageHelper

fun deviceInfoSyncWriter(
    syncInterval: Long,
    curTime: Long,
    devicePreviewImage: String?,
): (MutableRealm) -> Unit? = { mutableRealm ->
    mutableRealm.query<DeviceInfoManageModel>(
        "bleAddress == $0",
        MySmartDevicesUtils.deviceInfo?.bleAddress
    ).first().find()?.let {
        // findLatest gives the writable instance inside this transaction; if it returns null,
        // nothing changes.
        mutableRealm.findLatest(it)?.run {
            requestDate = syncInterval
            lastRequestDate = curTime
            smartIcon = devicePreviewImage ?: ""
            // 更新语言设置
            lang = "${
                LanguageHelper.getLocale().language.let { if (it == "us") "en" else it }
            }_${LanguageHelper.getLocale().country}"
        }
    }
}
