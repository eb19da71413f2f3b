/*
 * Reads and writes the mac string of a SportTriathlonModel; set casts the value to non-null String
 * before assigning.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel

object SportTriathlonMacAccessor : kotlin.jvm.internal.o_2(SportTriathlonModel::class.java, "mac", "getMac()Ljava/lang/String;") {
    override fun get(any: Any?) = (any as SportTriathlonModel).mac
    override fun set(any: Any?, any2: Any?) {
        (any as SportTriathlonModel).mac = (any2 as String)
    }
}
