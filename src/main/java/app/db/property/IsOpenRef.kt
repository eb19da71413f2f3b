/*
 * Provides a mutable property reference to WorldClockModel.isOpen; get returns the boxed Boolean,
 * and set writes only a Boolean value, throwing for anything else.
 */
package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object IsOpenRef : MutablePropertyReference1Impl(
    WorldClockModel::class.java,
    "isOpen",
    "isOpen()Z",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as WorldClockModel).isOpen
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WorldClockModel).isOpen = value as Boolean
    }

}
