/*
 * Returns a Realm write block that sets lastRequestDate to curTime on the first
 * DeviceInfoManageModel matching the current device address and locale key. If no row matches,
 * nothing is written.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import language.LanguageHelper

fun deviceInfoManageTimeWriter(
    curTime: Long
): (MutableRealm) -> Unit = { mutableRealm ->
    val deviceInfoManageModel = mutableRealm.query<DeviceInfoManageModel>(
        "bleAddress == $0 AND lang == $1",
        MySmartDevicesUtils.deviceInfo?.bleAddress,
        "${
            LanguageHelper.getLocale().language.let {
                if (it == "us") "en" else it
            }
        }_${LanguageHelper.getLocale().country}"
    ).first().find()
    deviceInfoManageModel?.apply {
        lastRequestDate = curTime
    }
}
