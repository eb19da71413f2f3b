package com.dradanor.orunningplus.utils

import io.realm.kotlin.MutableRealm

/**
 * The write of the smart-devices sync interval, the request time (epoch seconds) and the device
 * preview image onto the device's manage record (DeviceResponseConsumer), as deviceInfoSyncWriter
 * does it.
 */
class SyncIntervalEvent(
    private val syncInterval: Long,
    private val curTime: Long,
    private val devicePreviewImage: String?,
) : (MutableRealm) -> Unit? {
    override fun invoke(realm: MutableRealm): Unit? =
        deviceInfoSyncWriter(syncInterval, curTime, devicePreviewImage)(realm)
}
