/*
 * Exposes ZdDialElementModel.textContent to o_2 with a String getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for ZdDialElementModel.textContent property.
 *
 * Field: textContent
 * Type: String
 */
object ZdDialElementTextContentRef : o_2(
    ZdDialElementModel::class.java,
    "textContent",
    "getTextContent()Ljava/lang/String;",
) {
    /**
     * The Any? return type lets a null value through on reads.
     */
    override fun get(receiver: Any?): Any? = (receiver as ZdDialElementModel).textContent
    /**
     * Writes reject null, because the cast is to a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel).textContent = value as String
    }
}
