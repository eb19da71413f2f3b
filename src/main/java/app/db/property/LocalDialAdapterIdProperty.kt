/*
 * Untyped get and set for LocalDialModel.adapterID; o_2 receives the exact casing "adapterID" and
 * its String getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object LocalDialAdapterIdProperty : o_2(LocalDialModel::class.java, "adapterID", "getAdapterID()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalDialModel).adapterID
    }

    /**
     * Null fails the non-null String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalDialModel).adapterID = value as String
    }
}
