/*
 * Maps "limit" on SportModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportLimitProperty : o_2(SportModel::class.java, "limit", "getLimit()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).limit
    }
    /**
     * Any Number passes through toInt, so Double 9.99 stores 9; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).limit = (value as Number).toInt()
    }
}
