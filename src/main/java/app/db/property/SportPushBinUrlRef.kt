/*
 * Maps SportPushUrlModel.binUrl for o_2 using the class, the field name and the String getter
 * descriptor.
 */
package app.db.property

import com.dradanor.db.model.SportPushUrlModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for SportPushUrlModel.binUrl property.
 *
 * Field: binUrl
 * Type: String
 */
object SportPushBinUrlRef : o_2(
    SportPushUrlModel::class.java,
    "binUrl",
    "getBinUrl()Ljava/lang/String;",
) {
    /**
     * The Any? return type lets a null field value pass through.
     */
    override fun get(receiver: Any?): Any? = (receiver as SportPushUrlModel).binUrl
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushUrlModel).binUrl = value as String
    }
}
