/*
 * Wraps PrefabDialModel.appDescribe in a mutable property reference whose get and set cast the
 * receiver to that model and read or write the field.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppDescribeRef : MutablePropertyReference1Impl(
    PrefabDialModel::class.java,
    "appDescribe",
    "getAppDescribe()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as PrefabDialModel).appDescribe
    }

    /**
     * The cast targets String?, so null passes through and set can clear the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PrefabDialModel).appDescribe = value as String?
    }

}
