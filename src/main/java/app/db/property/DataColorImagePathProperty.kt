/*
 * Reads and writes the String imagePath of a DataColorModel through Any-typed arguments.
 */
package app.db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.o_2

object DataColorImagePathProperty: o_2(DataColorModel::class.java, "imagePath", "getImagePath()Ljava/lang/String;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as DataColorModel).imagePath)
     }

    /**
     * The cast is non-null, so passing null throws instead of clearing the path.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).imagePath = value as String
    }
}
