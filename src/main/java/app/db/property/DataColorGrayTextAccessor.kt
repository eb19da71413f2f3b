/*
 * Gets and sets grayTextColor on a DataColorModel, a String per the getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.o_2

object DataColorGrayTextAccessor : o_2(
    DataColorModel::class.java,
    "grayTextColor",
    "getGrayTextColor()Ljava/lang/String;"
) {
    override fun get(obj: Any?): Any? {
        (obj as DataColorModel).run {
            return grayTextColor
        }
    }

    /**
     * Null or any value that is not a String throws here.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as DataColorModel).apply {
            grayTextColor = value as String
        }
    }
}
