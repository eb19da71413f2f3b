/*
 * Reads and writes WorldClockModel.localizedName by reference; get returns the current string, and
 * set assigns a new one only when the value is a String.
 */
package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WorldClockLocalizedNameProperty : MutablePropertyReference1Impl(
    WorldClockModel::class.java, "localizedName", "getLocalizedName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WorldClockModel).localizedName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WorldClockModel).localizedName = value as String
    }
}
