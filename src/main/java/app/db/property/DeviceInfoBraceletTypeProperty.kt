/*
 * Mutable property reference over DeviceInfoModel.braceletType, whose descriptor names a
 * String-returning getter; get returns the field as Any?.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object DeviceInfoBraceletTypeProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.DeviceInfoModel::class.java,
    "braceletType", "getBraceletType()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.DeviceInfoModel).braceletType
    }

    /**
     * A null or non-String value throws before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.DeviceInfoModel).braceletType = value as String
    }
}
