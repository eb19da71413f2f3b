/*
 * Property reference over DeviceInfoModel.version that reads and writes the field after casting
 * the receiver; a receiver of another type throws.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object DeviceInfoVersionProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.DeviceInfoModel::class.java,
    "version", "getVersion()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.DeviceInfoModel).version
    }

    /**
     * Accepts only non-null String values.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.DeviceInfoModel).version = value as String
    }
}
