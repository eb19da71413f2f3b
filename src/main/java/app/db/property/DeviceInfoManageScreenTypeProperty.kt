/*
 * Exposes DeviceInfoManageModel.screenType, a JVM int per the descriptor getScreenType()I, as a
 * mutable property reference.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object DeviceInfoManageScreenTypeProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.DeviceInfoManageModel::class.java,
    "screenType", "getScreenType()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.DeviceInfoManageModel).screenType
    }

    /**
     * The value must be a boxed Int; for example, a Long 2L or a Short fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.DeviceInfoManageModel).screenType = value as Int
    }
}
