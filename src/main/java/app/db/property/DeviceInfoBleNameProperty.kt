/*
 * Binds DeviceInfoModel.bleName to untyped get and set; set accepts only a non-null String, so a
 * null name from a caller throws instead of being stored.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.o_2

object DeviceInfoBleNameProperty : o_2(
    DeviceInfoModel::class.java,
    "bleName",
    "getBleName()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.DeviceInfoModel).bleName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.DeviceInfoModel).bleName = value as String
    }
}
