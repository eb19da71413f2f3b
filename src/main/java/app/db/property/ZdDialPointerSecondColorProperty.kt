/*
 * Gets and sets ZdDialModel.dialPointerSecondColor through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel

// Mutable property reference to ZdDialModel.dialPointerSecondColor
object ZdDialPointerSecondColorProperty : kotlin.jvm.internal.o_2(ZdDialModel::class.java, "dialPointerSecondColor", "getDialPointerSecondColor()I") {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialModel).dialPointerSecondColor
    /**
     * toInt keeps only the low 32 bits of a Long, so 0xFFFFFFFFL stores -1 and 0xFF0000L stores
     * 16711680.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialPointerSecondColor = (value as Number).toInt()
    }
}
