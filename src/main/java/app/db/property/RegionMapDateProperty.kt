/*
 * Reads and writes the nullable Long date of a RegionMapModel, and the descriptor returns
 * java/lang/Long, the boxed type.
 */
package app.db.property

import com.dradanor.db.model.RegionMapModel
import kotlin.jvm.internal.o_2

object RegionMapDateProperty: o_2(RegionMapModel::class.java, "date", "getDate()Ljava/lang/Long;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as RegionMapModel).date)
     }

    /**
     * Null clears the date, but an Int is not converted and fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RegionMapModel).date = value as Long?
    }
}
