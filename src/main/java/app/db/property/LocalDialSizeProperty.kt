/*
 * Maps "dialSize" on LocalDialModel to untyped get and set calls; set throws on null or non-String
 * input.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.o_2

object LocalDialSizeProperty : o_2(LocalDialModel::class.java, "dialSize", "getDialSize()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalDialModel).dialSize
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalDialModel).dialSize = value as String
    }
}
