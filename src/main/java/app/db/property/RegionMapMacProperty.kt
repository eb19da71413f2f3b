/*
 * Untyped get and set for RegionMapModel.mac, separate from the LogModel and
 * WatchfaceRequestRecordModel accessors that share the field name.
 */
package app.db.property

import com.dradanor.db.model.RegionMapModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object RegionMapMacProperty : o_2(RegionMapModel::class.java, "mac", "getMac()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as RegionMapModel).mac
    }

    /**
     * Only a non-null String gets stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RegionMapModel).mac = value as String
    }
}
