/*
 * Handles a firmware-version reply for the connected device. It stamps the check time, writes the
 * firmware record for the device's address, announces the result on EventBus and stores flags in
 * PrefsStore. The record is looked up once, before any write, so both later writes branch on that
 * same snapshot. When an update is offered and forcedUpdate is present, the forced-update info
 * record keyed by mac is also saved. Any exception silently ends the handling, so every step after
 * a failing one is skipped.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import app.event.MessageEvent
import io.reactivex.rxjava3.functions.Consumer
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus

/**
 * 接收最新固件版本信息
 */
internal class FirmwareCheckResultHandler(
    val service: BleService,
) : Consumer<FirmVersionBean> {
    override fun accept(bean: FirmVersionBean) {
        try {
            MainEventHandler.logDebugObject("版本请求返回  $bean")
            // Stores the check time in Unix seconds before any database work, so it is kept even
            // if a later step throws.
            PrefsStore.putValue(DateUtilsHolder.instance.unixTimeSeconds, "FIRM_CHECK_TIME")

            // 获取当前设备的固件更新时间记录
            val currFirmwareUpdateTime = RealmManager.getDatabase().query<FirmwareUpdateTimeModel>(
                "bleAddress == \$0", BleService.deviceInfo.bleAddress
            ).find().firstOrNull()
            // Null when no record exists for this BLE address yet.
            if (currFirmwareUpdateTime == null) {
                // 首次记录固件更新时间
                RealmManager.getDatabase().writeBlocking(NewFirmwareUpdateTimeWriter(service))
            } else {
                // 更新固件更新时间
                RealmManager.getDatabase().writeBlocking(
                    ExistingFirmwareUpdateTimeWriter(currFirmwareUpdateTime)
                )
            }

            // The call is null-safe: a missing data or needUpdate gives null.equals, which is
            // false, so only the exact string "true" takes this branch.
            if (bean.data?.needUpdate.equals("true")) {
                // 有新的固件版本
                EventBus.getDefault().post(MessageEvent("FIRMWARE_NEW_VERSION_AVAILABLE", bean))
                PrefsStore.putValue(true, "firm_check_new_version")

                if (currFirmwareUpdateTime == null) {
                    // 首次记录固件更新时间
                    RealmManager.getDatabase().writeBlocking(SaveNewFirmwareUpdateTime(service, bean))
                } else {
                    // 更新已有记录为有新版本
                    RealmManager.getDatabase().writeBlocking(UpdateFirmwareTimeFromBean(currFirmwareUpdateTime, bean, BleService.deviceInfo.version))
                }

                // 创建或更新固件强制更新标志
                val isForce = bean.data?.forcedUpdate
                if (isForce != null) {
                    val currDevice = BleService.deviceInfo
                    // A null result makes SaveFirmwareUpdateInfo insert a new record instead of
                    // updating one.
                    val record = RealmManager.getDatabase().query<FirmwareUpdateInfoModel>(
                        "mac == \$0", currDevice.bleAddress
                    ).find().firstOrNull()
                    RealmManager.getDatabase().writeBlocking(SaveFirmwareUpdateInfo(record, currDevice, bean))
                }
            } else {
                // 没有新的固件版本
                EventBus.getDefault().post(MessageEvent("FIRMWARE_NO_NEW_VERSION"))
                PrefsStore.putValue(false, "firm_check_new_version")

                if (currFirmwareUpdateTime == null) {
                    // 首次记录无新版本固件信息
                    RealmManager.getDatabase().writeBlocking(SaveNoFirmwareUpdateTime(service))
                } else {
                    // 清除固件更新标记
                    RealmManager.getDatabase().writeBlocking(ClearFirmwareUpdateFlag(currFirmwareUpdateTime))
                }
            }

            // 是否需要强制更新
            val isForceUpdate = bean.data?.forcedUpdate
            val spFirmForceUpdateFlag = "firm_forced_update_flag" + BleService.deviceInfo.bleAddress
            // Only the presence of forcedUpdate counts here, not its value; the pref key includes
            // the address, so each device keeps its own flag.
            if (isForceUpdate != null) {
                MainEventHandler.logDebugObject("需要强制升级")
                PrefsStore.putValue(true, spFirmForceUpdateFlag)
            } else {
                PrefsStore.putValue(false, spFirmForceUpdateFlag)
                MainEventHandler.logDebugObject("不需要强制升级")
            }
        } catch (ignored: Exception) {
        }
    }
}
