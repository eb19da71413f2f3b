/*
 * The counterpart of ResetDeviceFlagLambda: on the object t returns for the device, it sets isDFU
 * to true and dfuFilePath to the firmware file's path, and it returns null without changes when t
 * returns null.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.internal.m3_2
import io.realm.kotlin.MutableRealm as RealmWriteScope
import java.io.File

internal class UpdateDeviceFileLambda(
    private val device: DeviceInfoModel,
    private val firstFile: File
) : kotlin.Function1<RealmWriteScope, Unit?> {
    override fun invoke(writeScope: RealmWriteScope): Unit? {
        val scope: m3_2 = writeScope as m3_2
        return scope.t(device)?.run {
            // 找到最新的设备信息，开启升级标志位并记录升级文件路径
            this.isDFU = true
            this.dfuFilePath = firstFile.path
        }
    }
}
