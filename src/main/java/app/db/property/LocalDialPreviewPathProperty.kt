/*
 * Gets and sets LocalDialModel.dialPreviewPath through untyped accessors that cast the receiver
 * first.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel

// Mutable property reference to LocalDialModel.dialPreviewPath
object LocalDialPreviewPathProperty : kotlin.jvm.internal.o_2(LocalDialModel::class.java, "dialPreviewPath", "getDialPreviewPath()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as LocalDialModel).dialPreviewPath
    /**
     * The cast is to nullable String, so null is stored as is, while a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalDialModel).dialPreviewPath = value as String?
    }
}
