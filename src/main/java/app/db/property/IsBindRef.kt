/*
 * Binds DeviceInfoModel.isBind to a mutable property reference; the getter signature isBind()Z
 * follows Kotlin's JVM naming for a Boolean property whose name starts with "is".
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object IsBindRef : MutablePropertyReference1Impl(
    DeviceInfoModel::class.java,
    "isBind",
    "isBind()Z",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoModel).isBind
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).isBind = value as Boolean
    }

}
