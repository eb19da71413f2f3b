/*
 * Maps "time" on WatchfaceRequestRecordModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.WatchfaceRequestRecordModel
import kotlin.jvm.internal.o_2

object WatchfaceRequestRecordTimeProperty : o_2(WatchfaceRequestRecordModel::class.java, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as WatchfaceRequestRecordModel).time
    }
    /**
     * Any Number widens with toLong, so Int 15 stores 15L and Float 2.9 stores 2; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel).time = (value as Number).toLong()
    }
}
