/*
 * Exposes RestingHrModel.isHistory as a mutable property reference; set casts to Boolean, so null
 * or a non-Boolean value throws before the field changes.
 */
package app.db.property

import com.dradanor.db.model.RestingHrModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object IsHistoryRef : MutablePropertyReference1Impl(
    RestingHrModel::class.java,
    "isHistory",
    "isHistory()Z",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RestingHrModel).isHistory
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RestingHrModel).isHistory = value as Boolean
    }

}
