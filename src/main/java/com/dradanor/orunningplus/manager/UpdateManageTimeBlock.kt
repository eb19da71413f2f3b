/*
 * Realm write block stamping lastUpadateAuthCodeTime with the current epoch seconds on the live
 * copy of manager; it returns null if that object no longer exists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm

class UpdateManageTimeBlock(private val manager: DeviceInfoManageModel) :
    (MutableRealm) -> Unit? {
    override fun invoke(x: MutableRealm): Unit? {
        return x.findLatest(manager)
            ?.run { lastUpadateAuthCodeTime = System.currentTimeMillis() / 1000 }
    }
}
