/*
 * Gives property-reference access to the lang String of a DeviceInfoManageModel, casting the
 * receiver on every get and set.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object DeviceInfoManageLangProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.DeviceInfoManageModel::class.java,
    "lang", "getLang()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.DeviceInfoManageModel).lang
    }

    /**
     * The cast to non-null String rejects null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.DeviceInfoManageModel).lang = value as String
    }
}
