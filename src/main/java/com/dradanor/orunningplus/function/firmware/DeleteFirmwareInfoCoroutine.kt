/*
 * Hands a DeleteFirmwareInfoLambda built for the given device to p on RealmManager.db cast to
 * d2_2; the class wraps that same suspend call as a coroutine block and ignores its scope.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import db.RealmManager
import io.realm.kotlin.internal.d2_2

suspend fun deleteFirmwareInfoCoroutine(currDevice: DeviceInfoModel) {
    (RealmManager.db as d2_2).p(DeleteFirmwareInfoLambda(currDevice))
}

/** The launch block that runs [deleteFirmwareInfoCoroutine] for one device. */
class DeleteFirmwareInfoCoroutine(private val currDevice: DeviceInfoModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteFirmwareInfoCoroutine(currDevice)
}
