/*
 * Maps the nullable Integer "minPace" on SportModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportMinPaceProperty : o_2(SportModel::class.java, "minPace", "getMinPace()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).minPace
    }
    /**
     * Takes only an Int or null; any other Number type, such as Long 5L, throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).minPace = value as Int?
    }
}
