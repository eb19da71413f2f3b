/*
 * Writes the platform code and device version from band info, held in a shared reference, onto the
 * live device record in a Realm write.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BandBaseInfo
import kotlin.jvm.internal.Ref

internal class DeviceVersionUpdate(private val device: DeviceInfoModel, private val bandBaseInfo: Ref.ObjectRef<BandBaseInfo>) : (RealmWriteScope) -> Unit? {

    override fun invoke(it: RealmWriteScope) = it.findLatest(device)?.run {
        platformCode = bandBaseInfo.element.code.toString()
        // A null data block stores an empty version, overwriting any earlier value.
        version = bandBaseInfo.element.data?.deviceVersion ?: ""
    }
}
