/*
 * Gets and sets DataColorModel.changeImageColor through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel

// Mutable property reference to DataColorModel.changeImageColor
object DataColorChangeImageColorProperty : kotlin.jvm.internal.o_2(DataColorModel::class.java, "changeImageColor", "getChangeImageColor()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as DataColorModel).changeImageColor
    /**
     * The cast is to non-null String, so a null or non-String value throws instead of being
     * stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).changeImageColor = value as String
    }
}
