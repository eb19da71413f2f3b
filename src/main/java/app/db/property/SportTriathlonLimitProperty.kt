/*
 * Reads and writes SportTriathlonModel.limit through untyped get and set. set accepts any Number
 * and narrows it with toInt.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

object SportTriathlonLimitProperty : o_2(SportTriathlonModel::class.java, "limit", "getLimit()I") {
    override fun get(obj: Any?): Any? = (obj as SportTriathlonModel).limit
    override fun set(obj: Any?, value: Any?) {
        (obj as SportTriathlonModel).limit = (value as Number).toInt()
    }
}
