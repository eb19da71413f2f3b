/*
 * Exposes GpsModel.timeDifference, an Int, through a mutable property reference; the receiver cast
 * in both methods throws ClassCastException for any object that is not a GpsModel.
 */
package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimeDifferenceRef : MutablePropertyReference1Impl(
    GpsModel::class.java,
    "timeDifference",
    "getTimeDifference()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as GpsModel).timeDifference
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GpsModel).timeDifference = value as Int
    }

}
