/*
 * Property reference for TempModel.time.
 */
package app.db.property

import com.dradanor.db.model.TempModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TempTimeProperty : MutablePropertyReference1Impl(
    TempModel::class.java, "time", "getTime()J", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TempModel).time
    }

    /**
     * Widens or narrows any Number to Long with toLong before assigning.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TempModel).time = (value as Number).toLong()
    }
}
