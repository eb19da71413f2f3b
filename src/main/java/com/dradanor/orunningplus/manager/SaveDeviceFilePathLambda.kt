/*
 * Inside a Realm write, marks the manager's current device for DFU and stores the file path.
 * Returns null when findLatest finds no live copy; currentDevice must be non-null.
 */
package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope

class SaveDeviceFilePathLambda(private val manager: BleDeviceManager, private val filePath: String) : (RealmWriteScope) -> Unit? {
    override fun invoke(realm: RealmWriteScope): Unit? {
        val deviceModel = realm.findLatest(
            manager.currentDevice!!
        )
        return deviceModel?.let {
            it.isDFU = true
            it.dfuFilePath = filePath
        }

    }
}
