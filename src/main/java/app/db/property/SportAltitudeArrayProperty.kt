/*
 * Reads and writes SportModel.altitudeArray as a String. In set, a null value or any other type
 * fails the cast.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportAltitudeArrayProperty : o_2(SportModel::class.java, "altitudeArray", "getAltitudeArray()Ljava/lang/String;") {
    override fun get(obj: Any?): Any? = (obj as SportModel).altitudeArray
    override fun set(obj: Any?, value: Any?) {
        (obj as SportModel).altitudeArray = value as String
    }
}
