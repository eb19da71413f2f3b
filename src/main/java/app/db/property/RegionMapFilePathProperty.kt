/*
 * Maps "filePath" on RegionMapModel to untyped get and set calls; set accepts only a non-null
 * String and throws otherwise.
 */
package app.db.property

import com.dradanor.db.model.RegionMapModel
import kotlin.jvm.internal.o_2

object RegionMapFilePathProperty : o_2(RegionMapModel::class.java, "filePath", "getFilePath()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as RegionMapModel).filePath
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RegionMapModel).filePath = value as String
    }
}
