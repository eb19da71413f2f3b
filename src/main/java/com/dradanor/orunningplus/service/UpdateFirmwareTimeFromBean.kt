/*
 * Realm write block that marks an existing firmware record as having a new version and copies the
 * reply's path, version, changelog and id into it, with the given device version as
 * currentVersion.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import io.realm.kotlin.MutableRealm

/**
 * 更新已有记录为有新版本
 */
internal class UpdateFirmwareTimeFromBean(
    private val model: FirmwareUpdateTimeModel,
    private val bean: FirmVersionBean,
    /** The watch's firmware version now (BleService.deviceInfo.version). */
    private val deviceVersion: String,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        return realm.findLatest(model)?.run {
            hasNewVersion = true
            // Missing reply fields overwrite the old values with empty strings.
            path = bean.data?.filePath ?: ""
            version = bean.data?.version ?: ""
            currentVersion = deviceVersion
            changelog = bean.data?.whatsnew ?: ""
            firmWareId = bean.data?.firmwareId ?: ""
        }
    }
}
