/*
 * Gets and sets ZdDialCustomModel.index through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel

// Mutable property reference to ZdDialCustomModel.index
object ZdDialCustomIndexProperty : kotlin.jvm.internal.o_2(ZdDialCustomModel::class.java, "index", "getIndex()I") {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialCustomModel).index
    /**
     * toInt narrows any Number, so a Long 2L stores 2 and a Double 1.9 stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).index = (value as Number).toInt()
    }
}
