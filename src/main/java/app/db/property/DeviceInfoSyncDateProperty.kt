/*
 * Gets and sets DeviceInfoModel.syncDate through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel

// Mutable property reference to DeviceInfoModel.syncDate
object DeviceInfoSyncDateProperty : kotlin.jvm.internal.o_2(DeviceInfoModel::class.java, "syncDate", "getSyncDate()J") {
    override fun get(receiver: Any?): Any? = (receiver as DeviceInfoModel).syncDate
    /**
     * toLong widens any Number, so an Int 100 stores 100L, while a Double is truncated.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).syncDate = (value as Number).toLong()
    }
}
