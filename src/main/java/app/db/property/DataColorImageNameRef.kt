/*
 * Wraps DataColorModel.imageName for o_2 with its String getter descriptor, so reads return the
 * field and writes assign it.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for DataColorModel.imageName property.
 *
 * Field: imageName
 * Type: String
 */
object DataColorImageNameRef : o_2(
    DataColorModel::class.java,
    "imageName",
    "getImageName()Ljava/lang/String;",
) {
    override fun get(receiver: Any?): Any = (receiver as DataColorModel).imageName
    /**
     * The cast accepts only a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).imageName = value as String
    }
}
