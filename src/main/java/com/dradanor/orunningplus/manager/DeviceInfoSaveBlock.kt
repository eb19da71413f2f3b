/*
 * Saves the device being connected inside a Realm write. It copies the BLE name and address from
 * the given DeviceInfoManageModel into the caller's Ref holders. It then updates or creates the
 * first DeviceInfoModel, and updates or creates the DeviceInfoManageModel found by that address.
 * Both writes apply the same DEVICE_MELRITEC name rule and store a null address or type as an
 * empty string. bleDeviceManager.currentDevice is set from the query before anything changes.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.logDebugObject
import io.realm.kotlin.MutableRealm
import java.util.Date
import kotlin.jvm.internal.Ref

internal class DeviceInfoSaveBlock(
    private val name: Ref.ObjectRef<String>,
    private val deviceInfoManageModel: DeviceInfoManageModel,
    private val address: Ref.ObjectRef<String?>,
    private val bleDeviceManager: BleDeviceManager,
) :
    (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val it = deviceInfoManageModel
        // Writing through the Ref objects lets the caller read the name and address after the
        // transaction has run.
        name.element = it.bleName
        address.element = it.bleAddress
        val name = name.element
        val address = address.element
        logDebugObject("连接设备 name $name  address $address")
        // Only the first DeviceInfoModel is read and rewritten, so one row is reused for each
        // device that connects.
        bleDeviceManager.currentDevice =
            realm.query(DeviceInfoModel::class).first().find()
        // MelriTec 设备名以 H 开头时去掉该前缀
        if (bleDeviceManager.currentDevice == null) {
            val deviceInfoModel = DeviceInfoModel()
            deviceInfoModel.apply {
                // For DEVICE_MELRITEC, "H123" is stored as "123". The isNotEmpty check keeps an
                // empty name from failing on name[0].
                bleName =
                    if (name.isNotEmpty() && name[0] == 'H' && it.deviceType == "DEVICE_MELRITEC") name.substring(
                        1
                    ) else name
                bleAddress = address ?: ""
                deviceType = it.deviceType ?: ""
                isHandDisConnect = false
            }
            realm.copyToRealm(deviceInfoModel)
        } else {
            bleDeviceManager.currentDevice?.apply {
                bleName =
                    if (name.isNotEmpty() && name[0] == 'H' && it.deviceType == "DEVICE_MELRITEC") name.substring(
                        1
                    ) else name
                this.bleAddress = address ?: ""
                isHandDisConnect = false
                deviceType = it.deviceType ?: ""
            }
        }

        val realmResults =
            realm.query(DeviceInfoManageModel::class, "bleAddress == $0", address).find()
        val deviceInfoModel = realmResults.firstOrNull()
        val func1 = if (deviceInfoModel == null) {
            realm.copyToRealm(
                DeviceInfoManageModel().apply {
                    bleName =
                        if (name.isNotEmpty() && name[0] == 'H' && it.deviceType == "DEVICE_MELRITEC") name.substring(
                            1
                        ) else name
                    bleAddress = address ?: ""
                    deviceType = it.deviceType ?: ""
                    isCurrentDevice = true
                    // Seconds since the epoch: 1700000000123 ms becomes 1700000000.
                    syncDate = Date().time / 1000
                }
            )

        } else {
            deviceInfoModel.run {
                bleName =
                    if (name.isNotEmpty() && name[0] == 'H' && it.deviceType == "DEVICE_MELRITEC") name.substring(
                        1
                    ) else name
                this.bleAddress = address ?: ""
                deviceType = it.deviceType ?: ""
                isCurrentDevice = true
            }
        }

        // This is either the new managed DeviceInfoManageModel or, when the row already existed,
        // Unit from the run block.
        return func1
    }
}
