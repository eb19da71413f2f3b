/*
 * Realm write block that fills caller-owned Ref holders from one device record. Name and address
 * are copied only while still empty, while the ring, current-device and type values are always
 * overwritten.
 */
package com.dradanor.orunningplus.function.connect

import android.text.TextUtils
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm as RealmWriteScope

class DeviceFieldsUpdater(private val deviceNmae: Ref.ObjectRef<String?>,private val item: DeviceInfoManageModel?,private val macAddress: Ref.ObjectRef<String?>,private val smartIcon: Ref.ObjectRef<String?>,private val isRing: Ref.BooleanRef,private val isCurrentDevice: Ref.BooleanRef,private val deviceType: Ref.ObjectRef<String?>) : (RealmWriteScope) -> Unit {
    override fun invoke(it: RealmWriteScope) {
        if (TextUtils.isEmpty(deviceNmae.element)) {
            deviceNmae.element = item?.bleName
        }
        if (TextUtils.isEmpty(macAddress.element)) {
            macAddress.element = item?.bleAddress
        }
        // The icon works the other way round: an empty icon takes the record's value, but an icon
        // already set is cleared to an empty string.
        if (TextUtils.isEmpty(smartIcon.element)) {
            smartIcon.element = item?.smartIcon
        } else {
            smartIcon.element = ""
        }
        // A null item gives false for both flags and a null type.
        isRing.element = item?.isRing ?: false
        isCurrentDevice.element = item?.isCurrentDevice ?: false
        deviceType.element = item?.deviceType
        MainEventHandler.logDebugObject("输出isConnectedbleAddress=￥$item")
    }
}
