package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference over MeldeTixModel.shortText. Any other receiver type throws, and set
 * accepts only a non-null String value.
 */
@Suppress("ClassName")
object MeldeTixShortTextProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.MeldeTixModel::class.java,
    "shortText", "getShortText()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.MeldeTixModel).shortText
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.MeldeTixModel).shortText = value as String
    }
}
