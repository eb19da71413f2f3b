/*
 * Reads and writes WeightModel.time. set accepts any Number, so an Int 60 is stored as 60L.
 */
package app.db.property

import com.dradanor.db.model.WeightModel
import kotlin.jvm.internal.o_2

object WeightTimeProperty : o_2(WeightModel::class.java, "time", "getTime()J") {
    override fun get(obj: Any?): Any? = (obj as WeightModel).time
    override fun set(obj: Any?, value: Any?) {
        (obj as WeightModel).time = (value as Number).toLong()
    }
}
