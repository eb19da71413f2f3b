/*
 * Gets and sets RegionMapModel.dialPreviewPath through untyped accessors that cast the receiver
 * first.
 */
package app.db.property

import com.dradanor.db.model.RegionMapModel

// Mutable property reference to RegionMapModel.dialPreviewPath
object RegionMapDialPreviewPathProperty : kotlin.jvm.internal.o_2(RegionMapModel::class.java, "dialPreviewPath", "getDialPreviewPath()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as RegionMapModel).dialPreviewPath
    /**
     * The cast is to nullable String, so null is stored as is, while a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RegionMapModel).dialPreviewPath = value as String?
    }
}
