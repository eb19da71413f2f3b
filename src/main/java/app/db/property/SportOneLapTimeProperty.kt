/*
 * Reads and writes SportOneLapModel.time without static types, registered with o_2 using a getter
 * descriptor ending in J, a JVM long.
 */
package app.db.property

import com.dradanor.db.model.SportOneLapModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object SportOneLapTimeProperty : o_2(SportOneLapModel::class.java, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportOneLapModel).time
    }

    /**
     * An Int of 90 is stored as 90L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportOneLapModel).time = (value as Number).toLong()
    }
}
