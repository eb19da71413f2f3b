/*
 * Wraps SportPushModel.label in a mutable property reference; set casts to non-null String, so
 * passing null throws rather than clearing the label.
 */
package app.db.property

import com.dradanor.db.model.SportPushModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LabelRef : MutablePropertyReference1Impl(
    SportPushModel::class.java,
    "label",
    "getLabel()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushModel).label
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushModel).label = value as String
    }

}
