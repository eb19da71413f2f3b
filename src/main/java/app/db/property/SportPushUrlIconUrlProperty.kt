/*
 * Reads and writes the String iconUrl of a SportPushUrlModel via untyped arguments.
 */
package app.db.property

import com.dradanor.db.model.SportPushUrlModel
import kotlin.jvm.internal.o_2

object SportPushUrlIconUrlProperty: o_2(SportPushUrlModel::class.java, "iconUrl", "getIconUrl()Ljava/lang/String;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as SportPushUrlModel).iconUrl)
     }

    /**
     * Unlike the non-null String accessors, this one accepts null and stores it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushUrlModel).iconUrl = value as String?
    }
}
