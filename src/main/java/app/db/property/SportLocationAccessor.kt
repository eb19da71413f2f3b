/*
 * Reads and writes the location string of a SportModel; the base class receives the name
 * "location" and its getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.SportModel

object SportLocationAccessor : kotlin.jvm.internal.o_2(SportModel::class.java, "location", "getLocation()Ljava/lang/String;") {
    override fun get(any: Any?) = (any as SportModel).location
    override fun set(any: Any?, any2: Any?) {
        (any as SportModel).location = (any2 as String)
    }
}
