/*
 * Reads and writes StepModel.time. set accepts any Number, so an Int 60 is stored as 60L.
 */
package app.db.property

import com.dradanor.db.model.StepModel
import kotlin.jvm.internal.o_2

object StepTimeProperty : o_2(StepModel::class.java, "time", "getTime()J") {
    override fun get(obj: Any?): Any? = (obj as StepModel).time
    override fun set(obj: Any?, value: Any?) {
        (obj as StepModel).time = (value as Number).toLong()
    }
}
