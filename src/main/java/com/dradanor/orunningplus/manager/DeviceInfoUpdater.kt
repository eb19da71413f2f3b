/*
 * Inside a Realm write transaction, updates the stored device row returned by t with the device's
 * MAC in upper case and its equipment number, and with the connected BLE name when one exists; a
 * null from t skips everything and yields null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.zhapp.ble.bean.DeviceInfoBean
import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.util.Locale

class DeviceInfoUpdater(
    private val currDevice:DeviceInfoModel,
    private val deviceInfo:DeviceInfoBean,
    private val manager: ZHManager
) : Function1<RealmWriteScope, Unit?> {
    override fun invoke(it: RealmWriteScope): Unit? =
        ((it as io.realm.kotlin.internal.m3_2).t(currDevice) as DeviceInfoModel?)?.run {
            bleAddress=deviceInfo.mac.uppercase(Locale.ROOT)//大写MAC
            // An empty or missing BLE name leaves the previously stored bleName untouched instead
            // of blanking it.
            if(manager.bleDevice?.name.isNullOrEmpty().not()){
                bleName= manager.bleDevice?.name?:""
            }
            platformCode=deviceInfo.equipmentNumber

        }
}
