/*
 * Gets and sets RemindTextModel.open through untyped accessors, and get returns the flag boxed.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel

// Mutable property reference to RemindTextModel.open
object RemindTextOpenProperty : kotlin.jvm.internal.o_2(RemindTextModel::class.java, "open", "getOpen()Z") {
    override fun get(receiver: Any?): Any? = (receiver as RemindTextModel).open
    /**
     * Only a Boolean passes the cast, and null or any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).open = value as Boolean
    }
}
