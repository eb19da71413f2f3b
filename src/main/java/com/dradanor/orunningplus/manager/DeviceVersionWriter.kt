/*
 * A Realm write block that copies the text collected in the StringBuilder into the version field
 * of the given device record.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm as RealmWriteScope
import io.realm.kotlin.internal.m3_2

/**
 * 存储手表固件版本.
 */

class DeviceVersionWriter(
    private val device: DeviceInfoModel,

    private val versionStr: StringBuilder
) : (RealmWriteScope) -> Unit? {

    override fun invoke(realm: RealmWriteScope): Unit? {
        // When the lookup yields null, nothing is written and invoke returns null instead of Unit.
        return ((realm as m3_2).t(device) as DeviceInfoModel?)?.let { it.version = versionStr.toString() }
    }
}
