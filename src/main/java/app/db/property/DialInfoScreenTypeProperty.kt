/*
 * Reads and writes ZdDialInfoModel.screenType through untyped get and set. set accepts any Number
 * and narrows it with toInt.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.o_2

object DialInfoScreenTypeProperty : o_2(ZdDialInfoModel::class.java, "screenType", "getScreenType()I") {
    override fun get(obj: Any?): Any? = (obj as ZdDialInfoModel).screenType
    override fun set(obj: Any?, value: Any?) {
        (obj as ZdDialInfoModel).screenType = (value as Number).toInt()
    }
}
