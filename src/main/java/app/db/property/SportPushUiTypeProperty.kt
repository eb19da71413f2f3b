/*
 * Reads and writes SportPushModel.sportUiType through untyped get and set. set accepts any Number
 * and narrows it with toInt.
 */
package app.db.property

import com.dradanor.db.model.SportPushModel
import kotlin.jvm.internal.o_2

object SportPushUiTypeProperty : o_2(SportPushModel::class.java, "sportUiType", "getSportUiType()I") {
    override fun get(obj: Any?): Any? = (obj as SportPushModel).sportUiType
    override fun set(obj: Any?, value: Any?) {
        (obj as SportPushModel).sportUiType = (value as Number).toInt()
    }
}
