/*
 * Untyped get and set for WatchfaceRequestRecordModel.mac, registered with o_2 by name and String
 * getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.WatchfaceRequestRecordModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object WatchfaceRequestRecordMacProperty : o_2(WatchfaceRequestRecordModel::class.java, "mac", "getMac()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as WatchfaceRequestRecordModel).mac
    }

    /**
     * A null or non-String value throws before assignment and leaves the stored mac unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel).mac = value as String
    }
}
