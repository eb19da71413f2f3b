/*
 * Realm write block setting printMaxHR on the live device copy from the first argument's text; it
 * returns null when the device is gone and throws NumberFormatException if the text isn't an
 * integer.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class UpdateDeviceInfoBlock2(private val currDevice: Ref.ObjectRef<DeviceInfoModel>, private val anys: Array<out Any>) :
    (MutableRealm) -> Unit? {
    override fun invoke(p: MutableRealm): Unit? {
        return p.findLatest(currDevice.element)?.run {
            printMaxHR = Integer.parseInt(anys[0].toString())
        }
    }
}
