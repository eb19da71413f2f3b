package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.huawei.location.lite.common.config.c
import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Builds and stores a non-window remind row for one device and returns the stored instance.
 */
class RemindSettingWriter(
    private val macAddress: String,
    private val type: Int,
    private val enable: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val repeat: Ref.ObjectRef<String>,
) : Lambda<RemindModel>(1), (RealmWriteScope) -> RemindModel {

    override fun invoke(scope: RealmWriteScope): RemindModel = scope.copyToRealm(RemindModel().apply {
        setBleMac(this@RemindSettingWriter.macAddress)
        // Remind stays false and the end time, interval and threshold stay zero; only the start
        // time and repeat come from the caller.
        setRemind(false)
        setType(this@RemindSettingWriter.type)
        setOpen(this@RemindSettingWriter.enable)
        setStartHour(this@RemindSettingWriter.hour)
        setStartMinute(this@RemindSettingWriter.minute)
        setEndHour(0)
        setEndMinute(0)
        // Reads the holder's current value at write time, not when the writer was created.
        setRepeat(this@RemindSettingWriter.repeat.element)
        setInterval(0)
        setThreshold(0)
    }) as RemindModel
}
