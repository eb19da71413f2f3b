/*
 * Property reference for WorldClockModel.abbreviation.
 */
package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WorldClockAbbreviationProperty : MutablePropertyReference1Impl(
    WorldClockModel::class.java, "abbreviation", "getAbbreviation()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as WorldClockModel).abbreviation
    }

    /**
     * Casts rather than converts, so a CharSequence that is not a String, or null, throws before
     * the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WorldClockModel).abbreviation = value as String
    }
}
