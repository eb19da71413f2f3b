/*
 * Reads and writes SportHrModel.index. set accepts any Number and narrows it with toInt, so 3L
 * becomes 3.
 */
package app.db.property

import com.dradanor.db.model.SportHrModel
import kotlin.jvm.internal.o_2

object SportHrIndexProperty : o_2(SportHrModel::class.java, "index", "getIndex()I") {
    override fun get(obj: Any?): Any? = (obj as SportHrModel).index
    override fun set(obj: Any?, value: Any?) {
        (obj as SportHrModel).index = (value as Number).toInt()
    }
}
