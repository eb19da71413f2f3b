/*
 * Maps "isPointer" on ZdDialCustomModel, whose getter descriptor keeps the "is" prefix; set needs
 * a non-null Boolean or it throws.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.o_2

object ZdDialCustomIsPointerProperty : o_2(ZdDialCustomModel::class.java, "isPointer", "isPointer()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).isPointer
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).isPointer = (value as Boolean)
    }
}
