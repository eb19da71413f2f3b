/*
 * Reads and writes SportModel.anaerobicValue through untyped get and set. set accepts any Number
 * and narrows it with toInt.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportAnaerobicValueProperty : o_2(SportModel::class.java, "anaerobicValue", "getAnaerobicValue()I") {
    override fun get(obj: Any?): Any? = (obj as SportModel).anaerobicValue
    override fun set(obj: Any?, value: Any?) {
        (obj as SportModel).anaerobicValue = (value as Number).toInt()
    }
}
