/*
 * Exposes GoogleDirveSynModel.activity_num as a mutable property reference; get and set both cast
 * the untyped receiver to that model before touching the field.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for [GoogleDirveSynModel.activity_num].
 */
object ActivityNumRef : MutablePropertyReference1Impl(
    GoogleDirveSynModel::class.java,
    "activity_num",
    "getActivity_num()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).activity_num
    }

    /**
     * A null or non-Int value fails the cast and throws before any write.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).activity_num = value as Int
    }

}
