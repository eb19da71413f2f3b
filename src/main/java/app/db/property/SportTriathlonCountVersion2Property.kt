/*
 * Untyped accessor for the Int countVersion2 of a SportTriathlonModel, registered under that name
 * with descriptor "getCountVersion2()I".
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

object SportTriathlonCountVersion2Property: o_2(SportTriathlonModel::class.java, "countVersion2", "getCountVersion2()I")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as SportTriathlonModel).countVersion2)
     }

    /**
     * Long inputs keep only their low 32 bits, so 4294967298 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).countVersion2 = (value as Number).toInt()
    }
}
