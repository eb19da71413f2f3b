/*
 * Reads and writes SportModel.dropAltitude via a mutable property reference; get returns the Int
 * boxed as Any, and set unboxes it, failing on null or other types.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DropAltitudeRef : MutablePropertyReference1Impl(
    SportModel::class.java,
    "dropAltitude",
    "getDropAltitude()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).dropAltitude
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).dropAltitude = value as Int
    }

}
