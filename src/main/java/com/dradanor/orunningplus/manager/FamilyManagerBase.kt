package com.dradanor.orunningplus.manager

import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import java.util.Date

/**
 * Shared part of the family managers written for this build (FunDo, FunDo pointer, MelriTec,
 * OPLAYER, the classic-link manager): binding goes through connDevice, and an operation the family
 * does not take is logged and dropped, as the other families do for what their watches lack.
 */
abstract class FamilyManagerBase : WatchDeviceService {

    protected fun unsupported(operation: String) {
        MainEventHandler.logDebugObject("${javaClass.simpleName}: $operation not supported by this watch family")
    }

    override fun bindBle(info: BluetoothDeviceInfo) {
        val device = info.scanResult.bleDevice
        connDevice(device.macAddress, device.name ?: "")
    }

    override fun chageLanguage() = unsupported("chageLanguage")
    override fun onTempChange(isTempC: Boolean) = unsupported("onTempChange")
    override suspend fun updateFirmware(str: String) = unsupported("updateFirmware")
    override fun registerListener() {}
    override fun unregisterListener() {}
    override fun onBTOff() {}
    override fun SendWeather2Device(cityName: String, userLatitude: Double, alt: Double, userLongitude: Double, index: Int, mDailyForecast: List<*>) = unsupported("SendWeather2Device")
    override fun resetWatch() = unsupported("resetWatch")
    override suspend fun reConnDfuDevice(str: String) = unsupported("reConnDfuDevice")
    override fun syncWorldClock(clocks: List<*>) = unsupported("syncWorldClock")
    override fun sendNotification(date: NotificationDate) = unsupported("sendNotification")
    override fun todayQuery(date: Date) = unsupported("todayQuery")
    override fun isOpenCamera(enable: Boolean) = unsupported("isOpenCamera")
    override fun phoneIDLE() {}
    override fun syncAgps() = unsupported("syncAgps")
    override fun onDestroy() {}
    override fun queryPower() = unsupported("queryPower")
    override fun editDialActivity(isNew: Boolean, isAdd: Boolean) = unsupported("editDialActivity")
    override fun saveMenstruation(model: MenstruationModel) = unsupported("saveMenstruation")
    override fun saveUserInfo(userInfoModel: UserInfoModel) = unsupported("saveUserInfo")
    override fun saveDrinkRemidns(infoModel: RemindModel) = unsupported("saveDrinkRemidns")
    override fun saveSedentaryRemidns(infoModel: RemindModel) = unsupported("saveSedentaryRemidns")
    override fun saveTempRemidns(infoModel: RemindModel) = unsupported("saveTempRemidns")
    override fun saveHRRemidns(model: RemindModel) = unsupported("saveHRRemidns")
    override fun saveDisturbRemidns(model: RemindModel) = unsupported("saveDisturbRemidns")
    override fun saveReminds(infoModel: List<RemindModel>) = unsupported("saveReminds")
    override fun delReminds(infoModel: RemindModel) = unsupported("delReminds")
    override fun switchTimeType(isMode24: Boolean) = unsupported("switchTimeType")
    override fun findDevice() = unsupported("findDevice")
    override fun onMetricUnitChange(isMetric: Boolean) = unsupported("onMetricUnitChange")
}
